#!/usr/bin/env python3
"""Rewrite, in place, the aapt2-only forms in an Android res/ tree that aapt1 rejects.
Run it on copies (unpacked AARs, target/app-res), never on checked-in sources.
usage: aapt1-compat.py <res dir>...
  values*/ : <id name="x"/>                -> <item type="id" name="x"/>
             <attr format=".." name="android:x"/> in a styleable -> <attr name="android:x"/>
             <macro name="m">V</macro>      -> removed, and every @macro/m anywhere -> V
             <dimen name="d">30%</dimen>    -> <item name="d" type="dimen" format="fraction">30%</item>
  other xml: "@id/x"                        -> "@+id/x"  (aapt1 rejects forward references)
"""
import os, re, sys

ID_TAG = re.compile(r'<id\s+name="([^"]*)"\s*(?:/>|>\s*</id>)')
ANDROID_ATTR_FMT = [re.compile(r'<attr\s+format="[^"]*"\s+name="(android:[^"]*)"'),
                    re.compile(r'<attr\s+name="(android:[^"]*)"\s+format="[^"]*"')]
FRACTION_DIMEN = re.compile(r'<dimen\s+name="([^"]*)"\s*>\s*(-?[0-9.]+%p?)\s*</dimen>')
MACRO_DEF = re.compile(r'\s*<macro\s+name="([^"]*)"\s*>(.*?)</macro>', re.S)
MACRO_REF = re.compile(r'@macro/([A-Za-z0-9_.]+)')

def xml_files(root):
    for d, _, fs in os.walk(root):
        for f in fs:
            if f.endswith('.xml'):
                p = os.path.join(d, f)
                yield p, os.path.basename(d).startswith('values')

def main(roots):
    files = {}
    for r in roots:
        if os.path.isdir(r):
            for p, is_values in xml_files(r):
                files[p] = (is_values, open(p, encoding='utf-8').read())
    macros = {}
    for p, (is_values, s) in files.items():
        if is_values and '<macro' in s:
            for name, val in MACRO_DEF.findall(s):
                macros[name] = val.strip()
    for _ in range(10):  # macros may refer to macros
        changed = False
        for k, v in macros.items():
            nv = MACRO_REF.sub(lambda m: macros.get(m.group(1), m.group(0)), v)
            if nv != v:
                macros[k] = nv; changed = True
        if not changed:
            break
    for p, (is_values, s) in files.items():
        o = s
        if is_values:
            s = ID_TAG.sub(r'<item type="id" name="\1"/>', s)
            for rx in ANDROID_ATTR_FMT:
                s = rx.sub(r'<attr name="\1"', s)
            s = MACRO_DEF.sub('', s)
            s = FRACTION_DIMEN.sub(r'<item name="\1" type="dimen" format="fraction">\2</item>', s)
        else:
            s = s.replace('"@id/', '"@+id/')
        if macros and '@macro/' in s:
            s = MACRO_REF.sub(lambda m: macros[m.group(1)] if m.group(1) in macros else m.group(0), s)
        if s != o:
            open(p, 'w', encoding='utf-8').write(s)

if __name__ == '__main__':
    main(sys.argv[1:])
