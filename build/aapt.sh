#!/bin/bash
# Puts the AARs' classes where Maven compiles and tests, and links resources with aapt v1:
# target/generated-sources/r (R.java of the app and of each library) and target/resources.ap_ (read by Robolectric).
set -euo pipefail
cd "$(dirname "$0")/.."
T=target X=target/aar-x
rm -rf $X && mkdir -p $X $T/classes $T/test-classes $T/generated-sources/r
RES=() PKGS=()
for aar in $T/aar/main/*.aar $T/aar/test/*.aar; do
  d=$X/$(basename "$aar" .aar) out=$T/classes
  [[ $aar == $T/aar/test/* ]] && out=$T/test-classes
  unzip -qo "$aar" -d "$d"
  for j in "$d"/classes.jar "$d"/libs/*.jar; do [ -f "$j" ] && unzip -qo "$j" -d $out; done
  [ $out = $T/test-classes ] && continue
  if [ -d "$d/res" ]; then
    # aapt v1 does not know aapt2's <id name="x"/> shorthand
    find "$d/res" -path '*/values*/*.xml' -exec sed -i -E 's#<id name="([^"]*)"\s*/>#<item type="id" name="\1"/>#g' {} +
    RES+=(-S "$d/res")
  fi
  [ -f "$d/R.txt" ] && PKGS+=("$(grep -o 'package="[^"]*"' "$d/AndroidManifest.xml" | cut -d'"' -f2)")
done
[ -d src/main/res ] && RES=(-S src/main/res "${RES[@]}")
[ -d src/main/assets ] && RES+=(-A src/main/assets)
aapt package -f -m --auto-add-overlay -J $T/generated-sources/r -M src/main/AndroidManifest.xml "${RES[@]}" \
  --extra-packages "$(IFS=:; echo "${PKGS[*]}")" -I /usr/share/android-framework-res/framework-res.apk -F $T/resources.ap_
