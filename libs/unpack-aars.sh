#!/bin/bash
# Unpack the AARs that copy-dependencies put in $T/aars:
#   classes.jar + libs/*.jar  -> $T/classes       (become this module's jar)
#   res/                      -> $T/aar/<name>/res (listed in $T/aar-res-dirs.txt for aapt -S)
#   manifest package          -> $T/aar-packages.txt (for aapt --extra-packages)
set -euo pipefail
T=$1
HERE=$(cd "$(dirname "$0")" && pwd)
cd "$T"
rm -rf classes   # rebuilt from the AARs every time (about 2 s), so a removed AAR leaves nothing behind
mkdir -p classes aar
: > aar-res-dirs.txt.new
: > aar-packages.txt.new
for f in aars/*.aar; do
  n=$(basename "$f" .aar)
  d=aar/$n
  if [ ! -f "$d/.done" ] || [ "$f" -nt "$d/.done" ]; then
    rm -rf "$d"; mkdir -p "$d"
    unzip -q -o "$f" -d "$d"
    python3 "$HERE/../tools/aapt1-compat.py" "$d/res"
    touch "$d/.done"
  fi
  # unzip exits 1 for an empty jar (bugly's classes.jar): that is no error here
  for j in "$d/classes.jar" "$d"/libs/*.jar; do if [ -f "$j" ]; then unzip -q -o "$j" -d classes || [ $? -eq 1 ]; fi; done
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then echo "$T/$d/res" >> aar-res-dirs.txt.new; fi
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
  if [ -n "$pkg" ]; then echo "$pkg" >> aar-packages.txt.new; fi
done
rm -f classes/META-INF/MANIFEST.MF   # the jar plugin writes its own
sort -u aar-packages.txt.new > aar-packages.txt; rm aar-packages.txt.new
mv aar-res-dirs.txt.new aar-res-dirs.txt
echo "unpack-aars: $(ls aars/*.aar | wc -l) AARs, $(wc -l < aar-res-dirs.txt) with res, $(wc -l < aar-packages.txt) packages"
