#!/bin/bash
# The Android build steps that Maven cannot do itself (run by pom.xml in generate-sources).
# usage: tools/android-prep.sh <project dir>
#  1. unpacks each AAR that maven-dependency-plugin copied to target/aars/{main,test} and puts its
#     classes.jar and libs/*.jar into target/classes (main) or target/test-classes (test)
#  2. aapt: R.java for global.kinder and for every AAR package, and target/resources.ap_ for Robolectric
#  3. target/test-manifest/AndroidManifest.xml: the app's manifest plus the test AARs' activities
set -euo pipefail
BASE=$(cd "$1" && pwd); T=$BASE/target
command -v aapt >/dev/null || { echo "aapt is missing: apt-get install aapt android-framework-res" >&2; exit 1; }
# Debian's framework resources (API 29); AAR resources that need a newer framework are left out below.
FW=/usr/share/android-framework-res/framework-res.apk
R_OUT=$T/generated-sources/r; LIBRES=$T/aar-res
rm -rf "$R_OUT" "$LIBRES"; mkdir -p "$R_OUT" "$LIBRES" "$T/test-manifest"
# Nothing is incremental: last build's classes would make kapt/Dagger skip types it must generate.
rm -rf "$T/classes" "$T/test-classes"
for scope in main test; do
  [ $scope = main ] && CLS=$T/classes || CLS=$T/test-classes
  mkdir -p "$CLS"
  for aar in "$T"/aars/$scope/*.aar; do
    [ -f "$aar" ] || continue
    d=${aar%.aar}
    if [ ! -d "$d" ] || [ "$aar" -nt "$d" ]; then
      rm -rf "$d"; mkdir -p "$d"; unzip -q -o "$aar" -d "$d"
    fi
    for j in "$d"/classes.jar "$d"/libs/*.jar; do
      [ -f "$j" ] && unzip -q -o "$j" -d "$CLS" -x 'META-INF/MANIFEST.MF' 2>/dev/null || true
    done
  done
done
RES=(-S "$BASE/src/main/res")
PKGS=()
for d in "$T"/aars/main/*/ "$T"/aars/test/*/; do
  d=${d%/}
  [ -f "$d/AndroidManifest.xml" ] || continue
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
  [ -n "$pkg" ] && PKGS+=("$pkg")
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    n=$(basename "$d"); cp -r "$d/res" "$LIBRES/$n"
    # aapt v1 reads <item type="id"/>, not <id/>; it knows no -v30+ folders, no android:lStar, no
    # format on a framework attr and no fraction written as a <dimen>
    find "$LIBRES/$n" -path '*/values*' -name '*.xml' -exec sed -i -E 's#<id name="([^"]*)"[[:space:]]*/>#<item type="id" name="\1"/>#g' {} +
    rm -rf "$LIBRES/$n"/*-v3[0-9]*
    # aapt v1 wants an id declared before a layout names it: declare it where it is named
    find "$LIBRES/$n" -path '*/layout*' -name '*.xml' -exec sed -i 's#"@id/#"@+id/#g' {} +
    find "$LIBRES/$n" -path '*/values*' -name '*.xml' -exec sed -i -E '/<attr name="android:lStar"\/>/d; s#<attr format="[^"]*" name="android:#<attr name="android:#g; s#<dimen name="([^"]*)">([0-9.]+%)</dimen>#<item name="\1" type="dimen" format="fraction">\2</item>#' {} +
    RES+=(-S "$LIBRES/$n")
  fi
done
EXTRA=$(printf '%s\n' "${PKGS[@]}" | sort -u | grep -v '^global\.kinder$' | paste -sd: -)
# Robolectric reads the binary manifest in resources.ap_: give it the app's manifest plus the <activity>
# entries of the test AARs (ui-test-manifest's ComponentActivity, which createComposeRule() starts).
python3 - "$BASE/src/main/AndroidManifest.xml" "$T/test-manifest/AndroidManifest.xml" "$T"/aars/test/*/AndroidManifest.xml <<'PY'
import re, sys
main, out, libs = sys.argv[1], sys.argv[2], sys.argv[3:]
text = open(main).read()
extra = []
for lib in libs:
    extra += re.findall(r'<activity\b[^>]*?/>|<activity\b.*?</activity>', open(lib).read(), flags=re.S)
text = text.replace('</application>', ''.join('        ' + e + '\n' for e in extra) + '    </application>')
open(out, 'w').write(text)
PY
aapt package -f -m --auto-add-overlay \
  -M "$T/test-manifest/AndroidManifest.xml" -I "$FW" "${RES[@]}" -A "$BASE/src/main/assets" \
  -J "$R_OUT" --custom-package global.kinder --extra-packages "$EXTRA" \
  -F "$T/resources.ap_"
# android:lStar (API 31) is not in the API 29 framework that aapt reads, yet core's colour-state-list
# inflater names its index: give it the index of the app-namespace lStar, which it reads otherwise
find "$R_OUT" -name R.java -exec sed -i -E 's#^(\s*)public static final int ColorStateListItem_lStar = ([0-9]+);#&\n\1public static final int ColorStateListItem_android_lStar = \2;#' {} +
