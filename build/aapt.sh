#!/usr/bin/env bash
# Resource step of the Maven build (generate-sources): unpacks the served AARs (classes.jar for the class
# path, res/ for aapt2), keeps the numbers of the given R classes (build/stable_ids.py), links the app's res
# over every AAR's res with Debian's aapt2, and writes the R classes, the resource apk and Robolectric's
# test_config.properties.
set -euo pipefail
cd "$(dirname "$0")/.."
base=$(pwd)
t=$base/target
fw=/usr/share/android-framework-res/framework-res.apk
mkdir -p "$t/aar" "$t/res-test/com/android/tools"
overlays=()
pkgs=(calberia.app.jushi_v2 cn.aldavio com.live.tidemedia.juxian com.zxinglib com.umeng com.aliyun.vodplayer com.dou361.ijkplayer butterknife)
for f in "$t"/aar-files/*.aar; do
  d=$t/aar/$(basename "$f" .aar)
  if [ ! -f "$d/classes.jar" ] || [ "$f" -nt "$d/classes.jar" ] || [ "$base/build/jetify.py" -nt "$d/classes.jar" ]; then
    rm -rf "$d"; mkdir -p "$d"; (cd "$d" && unzip -qo "$f"); python3 "$base/build/jetify.py" "$d/classes.jar"; touch "$d/classes.jar"
  fi
  if [ ! -f "$d/res.zip" ] && [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    aapt2 compile --dir "$d/res" -o "$d/res.zip"
  fi
  [ -f "$d/res.zip" ] && overlays+=(-R "$d/res.zip")
  pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
done
extra=$(printf '%s\n' "${pkgs[@]}" | grep -v '^calberia.app.xmx$' | sort -u | paste -sd:)
assets=(); [ -d "$base/src/main/assets" ] && assets=(-A "$base/src/main/assets")
aapt2 compile --dir "$base/src/main/res" -o "$t/app-res.zip"
python3 "$base/build/stable_ids.py" "$t/stable-ids.txt" "$base/src/main/res" \
  "$base/src/main/java/com/calberia/juxian/R.java" "$base/src/main/java/com/tencent/bugly/nativecrashreport/R.java"
rm -rf "$t/generated-sources/r"; mkdir -p "$t/generated-sources/r"
# the AARs' res first and the app's last: a later overlay wins
aapt2 link -o "$t/resources.ap_" -I "$fw" --manifest "$base/src/main/AndroidManifest.xml" --auto-add-overlay \
  --stable-ids "$t/stable-ids.txt" "${assets[@]}" --java "$t/generated-sources/r" --extra-packages "$extra" \
  "${overlays[@]}" -R "$t/app-res.zip"
cat > "$t/res-test/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_merged_resources=$base/src/main/res
android_merged_assets=$base/src/main/assets
android_resource_apk=$t/resources.ap_
android_custom_package=calberia.app.xmx
PROPS
