#!/usr/bin/env python3
"""Recomputes the held-out list in app/pom.xml: compiles (offline, from clean class output each pass)
and holds out every source file that shows an error, until the build compiles.
usage: tools/held-out.py [seed-file]   (run from the project root; seed: paths relative to src/main/java)
Start from no seed to let files that compile now back in (a seed only ever grows).
Writes the list into app/pom.xml and the first errors of each held file into target/held-reasons.json."""
import json, os, re, shutil, subprocess, sys

pom = 'app/pom.xml'
held = set(l.strip() for l in open(sys.argv[1]) if l.strip()) if len(sys.argv) > 1 else set()
rx = re.compile(r'compile-src/java/([^\s:\]]+\.(?:kt|java))')
begin, end = '<!-- held-out:begin -->', '                    <!-- held-out:end -->'

def write(held):
    s = open(pom).read()
    a, b = s.index(begin) + len(begin), s.index(end)
    open(pom, 'w').write(s[:a] + ''.join(f'\n                    <exclude name="{h}"/>' for h in sorted(held)) + '\n' + s[b:])

reasons = {}
while True:
    write(held)
    for d in ('app/target/classes', 'app/target/kotlin-ic', 'app/target/compile-src'):
        shutil.rmtree(d, ignore_errors=True)
    r = subprocess.run(['mvn', '-B', '-o', 'compile'], capture_output=True, text=True)
    if r.returncode == 0:
        break
    new = {}
    for line in (r.stdout + r.stderr).splitlines():
        if 'ERROR' in line or line.startswith('e:'):
            for m in rx.finditer(line):
                if m.group(1) not in held:
                    new.setdefault(m.group(1), []).append(line.split(m.group(1), 1)[1][:200])
    if not new:
        sys.exit('the build fails outside src/main/java:\n' + r.stdout[-3000:])
    print(f'holding out {len(new)} more', flush=True)
    reasons.update(new)
    held |= set(new)
os.makedirs('target', exist_ok=True)
json.dump(reasons, open('target/held-reasons.json', 'w'), indent=0)
print(f'compiles with {len(held)} files held out')
