#!/usr/bin/env bash
# Unpacks the AARs that Maven copied to target/aar: their classes go to target/classes, their
# resources are compiled with the app's own by Debian's aapt into target/resources.ap_, and the
# R classes of the app's packages are written to target/generated-sources/r.
set -euo pipefail
cd "$(dirname "$0")/.."
t=target
rm -rf "$t/aar-x" "$t/generated-sources/r"
mkdir -p "$t/aar-x" "$t/classes" "$t/generated-sources/r"
dirs=(src/main/res)
pkgs=com.briterio.feed:com.briterio.fullmap:com.briterio.lineup:com.briterio.practical:com.briterio.privacy:com.briterio.profile:com.briterio.schedule:com.briterio.performers:co.novemberfive.android.library.ui
for aar in "$t"/aar/*.aar; do
  d="$t/aar-x/$(basename "$aar" .aar)"
  unzip -q -o "$aar" -d "$d"
  [ -f "$d/classes.jar" ] && unzip -q -o "$d/classes.jar" -d "$t/classes"
  for j in "$d"/libs/*.jar; do [ -f "$j" ] && unzip -q -o "$j" -d "$t/classes"; done
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    # the framework that aapt reads is API 29: folders for newer platforms can't be compiled
    find "$d/res" -maxdepth 1 -type d -regex '.*-v\(3[0-9]\|[4-9][0-9]\)' -exec rm -rf {} +
    # aapt v1 reads an id only in its long form
    sed -i 's|<id name="\([^"]*\)"/>|<item type="id" name="\1"/>|g' "$d"/res/values/*.xml
    dirs+=("$d/res")
    pkgs="$pkgs:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)"
  fi
done
python3 scripts/public_xml.py "$t/res-public" "${dirs[@]}"
assets=(); [ -d src/main/assets ] && assets=(-A src/main/assets)
res=(); for d in "$t/res-public" "${dirs[@]}"; do res+=(-S "$d"); done
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M src/main/AndroidManifest.xml "${res[@]}" "${assets[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk \
  --extra-packages "$pkgs" -J "$t/generated-sources/r" -F "$t/resources.ap_"
