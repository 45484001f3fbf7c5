#!/usr/bin/env bash
# Runs in this module's process-classes phase, after the AARs were copied into target/aar-files:
# unpacks each AAR into target/aar/<artifact>/, puts its classes (classes.jar and libs/*.jar) into
# target/classes, so that they are this module's classes, and copies its res/ into
# target/res/<artifact>/, rewritten for Debian's aapt (../rewrite_res.py).
set -euo pipefail
target=$1
here=$(cd "$(dirname "$0")" && pwd)
[ -f "$target/.unpacked" ] && exit 0
rm -rf "$target/aar" "$target/res"
mkdir -p "$target/classes" "$target/aar"
for f in "$target"/aar-files/*.aar; do
  d="$target/aar/$(basename "$f" .aar)"
  mkdir -p "$d"
  unzip -qo "$f" -d "$d" classes.jar "libs/*" "res/*" AndroidManifest.xml 2>/dev/null || true
  for jar in "$d"/classes.jar "$d"/libs/*.jar; do
    [ -f "$jar" ] && unzip -qo "$jar" -x "META-INF/MANIFEST.MF" -d "$target/classes" 2>/dev/null || true
  done
done
python3 "$here/../rewrite_res.py" "$target/aar" "$target/res"
touch "$target/.unpacked"
