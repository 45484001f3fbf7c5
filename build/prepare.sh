#!/usr/bin/env bash
# Runs in Maven's generate-sources phase (pom.xml), after the AAR libraries were copied into
# target/aar-files. It
#  1. unpacks each AAR into target/aar/<artifact>/ and puts each library's classes into target/classes, where the compilers and the tests see them;
#  2. copies each library's res/ into target/res/<artifact>/, rewritten for Debian's aapt (v1);
#  3. copies src/main/java and the library stand-ins of stubs/main/java into target/src-main,
#     leaving out the files named in build/left-out.txt;
#  4. runs aapt over src/main/AndroidManifest.xml, src/main/res and the libraries' res: R classes
#     for the app and every library package into target/generated-sources/r, resources into
#     target/app.ap_;
#  5. writes Robolectric's test_config.properties, which points at that APK and the manifest.
set -euo pipefail
target=$1
base=$(cd "$(dirname "$0")/.." && pwd)
framework=/usr/share/android-framework-res/framework-res.apk
aar="$target/aar"

if [ ! -f "$target/.libs-unpacked" ]; then
  mkdir -p "$target/classes"
  for f in "$target"/aar-files/*.aar; do
    d="$aar/$(basename "$f" .aar)"
    rm -rf "$d" && mkdir -p "$d" && unzip -qo "$f" -d "$d" classes.jar "libs/*" "res/*" AndroidManifest.xml 2>/dev/null || true
  done
  for jar in "$aar"/*/classes.jar "$aar"/*/libs/*.jar; do
    [ -f "$jar" ] && unzip -qo "$jar" -x "META-INF/*" -d "$target/classes" 2>/dev/null || true
  done
  rm -rf "$target/res"
  python3 "$base/build/rewrite_res.py" "$aar" "$target/res"
  touch "$target/.libs-unpacked"
fi

rm -rf "$target/src-main"
cp -r "$base/src/main/java" "$target/src-main"
[ -d "$base/stubs/main/java" ] && cp -r "$base/stubs/main/java/." "$target/src-main/"
sed -e 's/#.*//' -e 's/[[:space:]]*$//' "$base/build/left-out.txt" | while read -r path; do
  [ -n "$path" ] && rm -f "$target/src-main/${path#src/main/java/}"
done

gen="$target/generated-sources/r"
rm -rf "$gen" && mkdir -p "$gen"
packages=$(for m in "$aar"/*/AndroidManifest.xml; do
  sed -n 's/.*package="\([^"]*\)".*/\1/p' "$m" | head -n 1; done | sort -u | paste -sd: -)
resdirs=()
for r in "$target"/res/*/; do resdirs+=(-S "$r"); done
aapt package -f -m --auto-add-overlay -M "$base/src/main/AndroidManifest.xml" -S "$base/src/main/res" \
  "${resdirs[@]}" -I "$framework" -J "$gen" --extra-packages "$packages" -F "$target/app.ap_"

mkdir -p "$target/test-classes/com/android/tools"
cat > "$target/test-classes/com/android/tools/test_config.properties" <<PROPS
android_resource_apk=$target/app.ap_
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_custom_package=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$base/src/main/AndroidManifest.xml" | head -n 1)
PROPS
