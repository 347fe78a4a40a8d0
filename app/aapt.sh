#!/bin/bash
# Runs aapt (aapt1, Debian package 'aapt') once for the app's res plus every AAR's res:
#  - R.java for the manifest package and, via --extra-packages, for every other R package the code
#    imports (r-packages.txt) and for every AAR's package (AAR classes use their own R, e.g.
#    androidx.appcompat.R), all with the same, final, ids;
#  - target/resources.ap_ : resources.arsc + binary manifest + compiled res + assets, which
#    Robolectric loads in binary-resources mode (see com/android/tools/test_config.properties).
# usage: aapt.sh <app basedir> <app build dir> <libs build dir> <framework>
#   <framework>: a framework-res.apk (e.g. Debian's API 29 one), or a directory holding the
#   AndroidManifest.xml and resources.arsc taken from a Robolectric android-all jar (API 33 works).
set -euo pipefail
BASE=$1; T=$2; LIBS=$3; FW=$4
HERE=$(cd "$(dirname "$0")" && pwd)
SRC=$BASE/../src/main   # the first commit's tree stays where it is
OUT_R=$T/generated-sources/r
if [ -d "$FW" ]; then   # make an apk-shaped zip of the two entries aapt -I needs
  if [ ! -f "$FW.apk" ] || [ "$FW/resources.arsc" -nt "$FW.apk" ]; then
    rm -f "$FW.apk"; (cd "$FW" && zip -q -0 "$FW.apk" AndroidManifest.xml resources.arsc)
  fi
  FW=$FW.apk
fi
# the app's res, copied and rewritten where aapt1 differs from aapt2 (sources stay untouched)
APP_RES=$T/app-res
rm -rf "$APP_RES"; mkdir -p "$SRC/res"; cp -r "$SRC/res" "$APP_RES"
python3 "$HERE/../tools/aapt1-compat.py" "$APP_RES"
# the manifest, with Gradle-style placeholders filled in (aapt1 knows none): ${applicationId} = the
# manifest package, others from manifest-placeholders.properties (key=value lines), if present
MANIFEST=$T/AndroidManifest.xml
PKG=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$SRC/AndroidManifest.xml" | head -1)
sed_args=(-e "s#\${applicationId}#$PKG#g")
if [ -f "$BASE/manifest-placeholders.properties" ]; then
  while IFS='=' read -r k v; do
    case "$k" in ''|'#'*) continue;; esac
    sed_args+=(-e "s#\${$k}#$v#g")
  done < "$BASE/manifest-placeholders.properties"
fi
sed "${sed_args[@]}" "$SRC/AndroidManifest.xml" > "$MANIFEST"
if grep -n '\${' "$MANIFEST"; then echo "aapt.sh: unfilled manifest placeholder(s) above" >&2; exit 1; fi
# R packages besides the manifest's one
EXTRA_APP=$(grep -v '^\s*#' "$BASE/r-packages.txt" | grep -v '^\s*$' || true)
EXTRA=$(printf '%s\n%s\n' "$EXTRA_APP" "$(cat "$LIBS/aar-packages.txt")" | grep -v '^$' | sort -u | paste -sd: -)
args=(package -f -m --auto-add-overlay
      -M "$MANIFEST"
      -I "$FW"
      -J "$OUT_R"
      -F "$T/resources.ap_"
      --extra-packages "$EXTRA"
      -S "$APP_RES")              # first -S wins on a clash: the app overrides its libraries
while read -r d; do [ -n "$d" ] && args+=(-S "$d"); done < "$LIBS/aar-res-dirs.txt"
[ -d "$SRC/assets" ] && args+=(-A "$SRC/assets")
rm -rf "$OUT_R"; mkdir -p "$OUT_R"
aapt "${args[@]}"
echo "aapt: $(find "$OUT_R" -name R.java | wc -l) R.java files, $(stat -c %s "$T/resources.ap_") bytes in resources.ap_ (-I $FW)"
