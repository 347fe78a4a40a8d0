#!/usr/bin/env python3
"""Flat dependency list for AARs whose POMs Maven cannot follow (their deps carry no <type>aar</type>).
Computes the Gradle-like closure (highest version wins) of the roots, fetching each POM through mvn
(a throw-away project in a temp dir: type=pom dependencies with *:* exclusions), and prints
  group:artifact:version <TAB> packaging (aar/jar/...) <TAB> <- its own dependencies
usage: aar-closure.py roots.txt [pins.txt]    (one group:artifact:version a line; pins force a version)
"""
import os, re, subprocess, sys, tempfile, xml.etree.ElementTree as ET
M2 = os.path.expanduser('~/.m2/repository')
NS = '{http://maven.apache.org/POM/4.0.0}'
def vkey(v):
    parts = re.split(r'[.\-]', v)
    out = []
    for p in parts:
        if p.isdigit(): out.append((1, int(p), ''))
        else: out.append((0, 0, p))
    return out  # note: 1.1.0-rc01 sorts above 1.1.0 here: pin such cases
def pom_path(g,a,v): return f"{M2}/{g.replace('.','/')}/{a}/{v}/{a}-{v}.pom"
def fetch(coords):
    need = [c for c in coords if not os.path.exists(pom_path(*c))]
    if not need: return
    deps = ''.join(f"<dependency><groupId>{g}</groupId><artifactId>{a}</artifactId><version>{v}</version><type>pom</type><exclusions><exclusion><groupId>*</groupId><artifactId>*</artifactId></exclusion></exclusions></dependency>" for g,a,v in need)
    work = tempfile.mkdtemp(prefix='aar-closure-')
    open(os.path.join(work, 'pom.xml'),'w').write(f"""<project xmlns="http://maven.apache.org/POM/4.0.0"><modelVersion>4.0.0</modelVersion><groupId>x</groupId><artifactId>probe</artifactId><version>1</version><packaging>pom</packaging><dependencies>{deps}</dependencies></project>""")
    r = subprocess.run(['mvn','-B','-q','-f',os.path.join(work,'pom.xml'),'dependency:resolve'],capture_output=True,text=True)
    if r.returncode: print(r.stdout[-3000:], file=sys.stderr)
def parse(g,a,v):
    p = pom_path(g,a,v)
    if not os.path.exists(p): return None, []
    t = ET.parse(p).getroot()
    def txt(e, tag):
        x = e.find(NS+tag); return x.text.strip() if x is not None and x.text else None
    props = {'project.version': v, 'pom.version': v, 'version': v}
    pe = t.find(NS+'properties')
    if pe is not None:
        for c in pe: props[c.tag.replace(NS,'')] = (c.text or '').strip()
    def sub(s):
        return re.sub(r'\$\{([^}]+)\}', lambda m: props.get(m.group(1), m.group(0)), s) if s else s
    pack = txt(t,'packaging') or 'jar'
    out = []
    ds = t.find(NS+'dependencies')
    if ds is not None:
        for d in ds.findall(NS+'dependency'):
            sc = txt(d,'scope') or 'compile'
            if sc not in ('compile','runtime'): continue
            if (txt(d,'optional') or 'false') == 'true': continue
            dv = sub(txt(d,'version'))
            if dv is None: continue
            dv = dv.strip('[]')
            out.append((txt(d,'groupId'), txt(d,'artifactId'), dv))
    return pack, out
roots = [tuple(l.strip().split(':')) for l in open(sys.argv[1]) if l.strip() and not l.startswith('#')]
pins = {}
if len(sys.argv) > 2:
    for l in open(sys.argv[2]):
        if l.strip() and not l.startswith('#'):
            g,a,v = l.strip().split(':'); pins[(g,a)] = v
sel = {}
for g,a,v in roots: sel[(g,a)] = pins.get((g,a), v)
while True:
    fetch([(g,a,v) for (g,a),v in sel.items()])
    stack = [(g,a) for g,a,_ in roots]
    seen=set(); changed=False; info={}
    while stack:
        ga = stack.pop()
        if ga in seen: continue
        seen.add(ga)
        pack, deps = parse(ga[0],ga[1],sel[ga])
        info[ga]=(pack,deps)
        for g,a,v in deps:
            v = pins.get((g,a), v)
            if (g,a) not in sel or (vkey(v) > vkey(sel[(g,a)]) and (g,a) not in pins):
                sel[(g,a)] = v; changed=True
            stack.append((g,a))
    if not changed: break
for ga in sorted(seen):
    pack, deps = info[ga]
    print(f"{ga[0]}:{ga[1]}:{sel[ga]}\t{pack}\t<- " + ' '.join(f"{a}:{v}" for g,a,v in deps))
