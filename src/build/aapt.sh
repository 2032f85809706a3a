#!/bin/bash
# Run by exec-maven-plugin (generate-sources) from the project base directory.
# In: target/aars.txt (':'-separated .aar paths, written by dependency:build-classpath).
# Out: AAR classes -> target/classes, R.java -> target/generated-sources/r, target/resources.ap_
set -euo pipefail
T=target A=target/aar R=target/generated-sources/r FW=/usr/share/android-framework-res/framework-res.apk
rm -rf "$A" "$R" "$T/src"; mkdir -p "$A" "$R" "$T/classes" "$T/src"
# the sources in the build: src/main/java less the patterns in out-of-build.txt
tar -C src/main/java -cf - --exclude-from=out-of-build.txt . | tar -C "$T/src" -xf -
# the stand-ins for what no registry serves (less the out-of-build.txt lines that start with stubs/)
[ -d stubs ] && tar -C stubs -cf - --exclude-from=<(sed -n 's#^stubs/#./#p' out-of-build.txt) . | tar -C "$T/src" -xf -
S=(-S src/main/res) P=(com.solsalor com.solsalor.home com.solsalor.me com.solsalor.live com.solsalor.common com.solsalor.camerax
   com.solsalor.bluetooth com.solsalor.dialog com.solsalor.yunque.common com.netease.nim.uikit com.tencent.qcloud.ugckit
   com.tencent.liteav.demo.videorecord com.tencent.liteav.demo.videouploader com.tencent.liteav.demo.beauty
   com.tencent.liteav.demo.videojoiner com.taobao.tao.log com.alibaba.ha.alihacore com.flyco.tablayout com.huawei.updatesdk)
for aar in $(tr ':' ' ' < "$T/aars.txt"); do
  d="$A/$(basename "$aar" .aar)"; unzip -qo "$aar" -d "$d"
  for j in "$d/classes.jar" "$d"/libs/*.jar; do [ -s "$j" ] && { unzip -qo "$j" -d "$T/classes" || [ $? -eq 1 ]; }; done
  [ -d "$d/res" ] && S+=(-S "$d/res")
  [ -s "$d/R.txt" ] && P+=($(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml"))
done
# served AARs built against the support library get Jetifier's renames
python3 src/build/jetify.py "$T/classes"
# aapt2-only syntax in AAR values -> aapt1 syntax
find "$A" -path '*/res/values*/*.xml' -exec sed -i -e 's/<id name=/<item type="id" name=/' \
  -e 's/<attr format="[^"]*" name="android:/<attr name="android:/' {} +
# android:X attrs newer than framework-res (API 29, e.g. android:lStar) -> local attr android_X
# (same R.styleable field name Foo_android_X, which the AAR code reads)
aapt dump resources "$FW" | grep -oE 'android:attr/\w+' | sed 's#.*/##' | sort -u > "$A/fw-attrs.txt"
for x in $(grep -rhoE '<attr name="android:\w+"' "$A"/*/res/values* | sed 's/.*android:\(\w*\)"/\1/' | sort -u | comm -13 "$A/fw-attrs.txt" -); do
  grep -rl "name=\"android:$x\"" "$A"/*/res/values* | xargs sed -i "s/<attr name=\"android:$x\"/<attr format=\"reference|string|integer|boolean|color|float|dimension|fraction\" name=\"android_$x\"/"
done
# aapt1 rejects @id/x used before the layout that declares @+id/x: pre-declare all of them
mkdir -p "$A/ids/values"; { echo '<resources>'; grep -rhoE '@\+id/\w+' src/main/res "$A"/*/res | sort -u |
  sed 's#@+id/\(.*\)#<item type="id" name="\1"/>#'; echo '</resources>'; } > "$A/ids/values/ids.xml"
S+=(-S "$A/ids")
[ -d src/main/assets ] && S+=(-A src/main/assets)
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml "${S[@]}" \
  -I "$FW" -F "$T/resources.ap_" -J "$R" \
  --extra-packages "$(IFS=:; echo "${P[*]}")"
