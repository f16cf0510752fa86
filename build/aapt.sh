#!/usr/bin/env bash
# Unpacks the AAR dependencies onto the class paths and runs Debian's aapt over the app's and the AARs'
# resources: R.java for the app and every AAR package, and the resource APK that Robolectric loads.
# Called by the pom (generate-sources) as: build/aapt.sh <target dir> <framework-res.apk>
set -euo pipefail
target=$1 framework=$2
unpack() { # unpack <aar dir> <classes dir> <into>
  mkdir -p "$3" "$2"
  for aar in "$1"/*.aar; do
    [ -e "$aar" ] || continue
    name=$(basename "$aar" .aar)
    if [ "$4" = test ] && [ -e "$target/aar/main/$name.aar" ]; then continue; fi
    dir="$3/$name"
    if [ ! -e "$dir/.done" ]; then
      rm -rf "$dir"; mkdir -p "$dir"; unzip -qo "$aar" -d "$dir"; touch "$dir/.done"
    fi
    for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
      if [ -e "$jar" ]; then unzip -qo "$jar" -d "$2" -x "META-INF/*" 2>/dev/null || [ $? -eq 11 ]; fi
    done
  done
}
unpack "$target/aar/main" "$target/classes" "$target/aar-x/main" main
unpack "$target/aar/test" "$target/test-classes" "$target/aar-x/test" test

args=() packages=()
for dir in "$target"/aar-x/main/*/; do
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then args+=(-S "$dir/res"); fi
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)
  if [ -n "$pkg" ]; then packages+=("$pkg"); fi
done
if [ -d src/main/assets ]; then args+=(-A src/main/assets); fi
mkdir -p "$target/generated-sources/r"
extra=$(IFS=:; echo "${packages[*]}")
aapt package -f -m --auto-add-overlay --no-version-vectors -M src/main/AndroidManifest.xml -I "$framework" \
  -S src/main/res "${args[@]}" -J "$target/generated-sources/r" --extra-packages "$extra" \
  -F "$target/resources.ap_"

mkdir -p "$target/test-classes/com/android/tools"
cat > "$target/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$target/resources.ap_
android_custom_package=com.zalronix.kaoyantkt
PROPS
