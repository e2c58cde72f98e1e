#!/usr/bin/env bash
# Unpacks the AARs that maven-dependency-plugin copied to target/aars (their classes go to target/classes, so
# kotlinc, javac and the tests see them) and links the app's and the libraries' resources with Debian's aapt2
# into R.java (target/generated-sources/r) and the resource apk Robolectric loads (target/resources.ap_).
set -euo pipefail
cd "$(dirname "$0")/.."
T=target
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
command -v aapt2 >/dev/null || { echo "aapt2 missing: apt-get install -y aapt android-framework-res" >&2; exit 1; }
mkdir -p $T/aar $T/classes $T/res $T/generated-sources/r $T/test-classes/com/android/tools
packages=()
libs=()
for aar in $T/aars/*.aar; do
  name=$(basename "$aar" .aar)
  dir=$T/aar/$name
  if [ ! -f "$dir/.done" ] || [ "$aar" -nt "$dir/.done" ]; then
    rm -rf "$dir" && mkdir -p "$dir"
    unzip -qo "$aar" -d "$dir"
    [ -f "$dir/classes.jar" ] && unzip -qo "$dir/classes.jar" -d $T/classes -x 'META-INF/*.SF' 'META-INF/*.RSA' 'module-info.class'
    for jar in "$dir"/libs/*.jar; do
      [ -f "$jar" ] && unzip -qo "$jar" -d $T/classes -x 'META-INF/*' 'module-info.class'
    done
    if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
      aapt2 compile --dir "$dir/res" -o $T/res/$name.zip
    fi
    touch "$dir/.done"
  fi
  if [ -f $T/res/$name.zip ]; then
    libs+=(-R $T/res/$name.zip)
    packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)")
  fi
done
rm -f $T/res/app.zip
aapt2 compile --dir src/main/res -o $T/res/app.zip
extra=$(IFS=:; echo "${packages[*]}")
rm -rf $T/generated-sources/r && mkdir -p $T/generated-sources/r
aapt2 link -o $T/resources.ap_ -I $FRAMEWORK --manifest src/main/AndroidManifest.xml \
  --java $T/generated-sources/r --auto-add-overlay --stable-ids src/main/stable-ids.txt \
  --extra-packages "$extra" "${libs[@]}" $T/res/app.zip
root=$(pwd)
cat > $T/test-classes/com/android/tools/test_config.properties <<PROPS
android_resource_apk=$root/$T/resources.ap_
android_merged_manifest=$root/src/main/AndroidManifest.xml
android_custom_package=com.zalvavia.voice_chat_actor
PROPS
