#!/usr/bin/env bash
# Runs in the app module's generate-sources phase (build/app/pom.xml), after the libraries module
# (build/libs) has unpacked the AARs. It
#  1. copies src/main/java and the library stand-ins of stubs/main/java into target/src-main,
#     leaving out the files named in build/left-out.txt;
#  2. runs aapt over src/main/AndroidManifest.xml, src/main/res and the libraries' rewritten res:
#     R classes for the app and every library package into target/generated-sources/r, resources
#     into target/app.ap_;
#  3. writes Robolectric's test_config.properties, which points at that APK and the manifest.
set -euo pipefail
target=$1
base=$(cd "$(dirname "$0")/.." && pwd)
libs="$base/build/libs/target"
framework=/usr/share/android-framework-res/framework-res.apk

rm -rf "$target/src-main" && mkdir -p "$target"
cp -r "$base/src/main/java" "$target/src-main"
[ -d "$base/stubs/main/java" ] && cp -r "$base/stubs/main/java/." "$target/src-main/"
sed -e 's/#.*//' -e 's/[[:space:]]*$//' "$base/build/left-out.txt" | while read -r path; do
  [ -n "$path" ] && rm -f "$target/src-main/${path#src/main/java/}"
done

gen="$target/generated-sources/r"
rm -rf "$gen" && mkdir -p "$gen"
packages=$(for m in "$libs"/aar/*/AndroidManifest.xml; do
  sed -n 's/.*package="\([^"]*\)".*/\1/p' "$m" | head -n 1; done | sort -u | paste -sd: -)
resdirs=()
for r in "$libs"/res/*/; do resdirs+=(-S "$r"); done
aapt package -f -m --auto-add-overlay -M "$base/src/main/AndroidManifest.xml" -S "$base/src/main/res" \
  "${resdirs[@]}" -I "$framework" -J "$gen" --extra-packages "$packages" -F "$target/app.ap_"

mkdir -p "$target/test-classes/com/android/tools"
cat > "$target/test-classes/com/android/tools/test_config.properties" <<PROPS
android_resource_apk=$target/app.ap_
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_custom_package=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$base/src/main/AndroidManifest.xml" | head -n 1)
PROPS
