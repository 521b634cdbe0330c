#!/usr/bin/env bash
# Resource step of the Maven build (generate-sources): unpacks the served AARs (classes.jar for the class
# path, res/ for aapt), gives the names of the given R classes with fixed numbers those numbers
# (build/public.py), runs Debian's aapt over the app's res and every AAR's res, and writes the R classes,
# the resource apk and Robolectric's test_config.properties.
set -euo pipefail
cd "$(dirname "$0")/.."
base=$(pwd)
t=$base/target
fw=/usr/share/android-framework-res/framework-res.apk
mkdir -p "$t/aar" "$t/res-gen/values" "$t/res-test/com/android/tools" "$t/generated-sources/r"
res=(-S "$base/src/main/res" -S "$t/res-gen")
pkgs=(calberia.app.jushi_v2 cn.aldavio com.live.tidemedia.juxian com.zxinglib com.umeng com.aliyun.vodplayer com.dou361.ijkplayer butterknife)
for f in "$t"/aar-files/*.aar; do
  d=$t/aar/$(basename "$f" .aar)
  if [ ! -f "$d/classes.jar" ] || [ "$f" -nt "$d/classes.jar" ]; then
    rm -rf "$d"; mkdir -p "$d"; (cd "$d" && unzip -qo "$f"); touch "$d/classes.jar"
  fi
  [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ] && res+=(-S "$d/res")
  pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
done
extra=$(printf '%s\n' "${pkgs[@]}" | grep -v '^calberia.app.xmx$' | sort -u | paste -sd:)
assets=(); [ -d "$base/src/main/assets" ] && assets=(-A "$base/src/main/assets")
common=(package -f --auto-add-overlay -M "$base/src/main/AndroidManifest.xml" -I "$fw" "${res[@]}")
# pass 1: which names exist, and how many of each type
rm -rf "$t/res-gen/values"/* "$t/aapt-pass1"; mkdir -p "$t/aapt-pass1"
aapt "${common[@]}" -m -J "$t/aapt-pass1" --output-text-symbols "$t/aapt-pass1" >/dev/null
python3 "$base/build/public.py" "$t/aapt-pass1/R.txt" "$t/res-gen/values" \
  "$base/src/main/java/com/calberia/juxian/R.java" "$base/src/main/java/com/tencent/bugly/nativecrashreport/R.java"
# pass 2: the R classes and the resource apk
rm -rf "$t/generated-sources/r"; mkdir -p "$t/generated-sources/r"
aapt "${common[@]}" "${assets[@]}" -m -J "$t/generated-sources/r" --extra-packages "$extra" -F "$t/resources.ap_"
cat > "$t/res-test/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_merged_resources=$base/src/main/res
android_merged_assets=$base/src/main/assets
android_resource_apk=$t/resources.ap_
android_custom_package=calberia.app.xmx
PROPS
