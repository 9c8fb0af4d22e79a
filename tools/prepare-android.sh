#!/bin/sh
# Puts the classes of the AARs that Maven copied to target/aar on the class paths, and makes R and
# the resource package (read by Robolectric) from src/main/res and the AARs' res with Debian's aapt.
set -e
T=target
mkdir -p $T/classes $T/test-classes/com/android/tools $T/generated-sources/r
RES=""
PKGS="me.yokeyword.fragmentation"
for f in $T/aar/*.aar; do
    n=$(basename "$f" .aar)
    case $n in *.monitor-*|*.espresso-*) d=$T/test-classes ;; *) d=$T/classes ;; esac
    rm -rf "$T/aar/$n" && mkdir -p "$T/aar/$n" && unzip -qo "$f" -d "$T/aar/$n"
    [ -f "$T/aar/$n/classes.jar" ] && unzip -qqo "$T/aar/$n/classes.jar" -d $d -x 'META-INF/*' >/dev/null 2>&1 || true
    if [ -d "$T/aar/$n/res" ] && [ -n "$(ls "$T/aar/$n/res")" ]; then
        RES="$RES -S $T/aar/$n/res"
        PKGS="$PKGS:$(grep -o 'package="[^"]*"' "$T/aar/$n/AndroidManifest.xml" | cut -d'"' -f2)"
    fi
done
aapt package -f -m --auto-add-overlay --extra-packages "$PKGS" -J $T/generated-sources/r \
    -M src/main/AndroidManifest.xml -S src/main/res $RES \
    -I /usr/share/android-framework-res/framework-res.apk -F $T/resources.ap_
cat > $T/test-classes/com/android/tools/test_config.properties <<PROPS
android_resource_apk=$(pwd)/$T/resources.ap_
android_merged_manifest=$(pwd)/src/main/AndroidManifest.xml
android_custom_package=com.dalrevia.wanglife
PROPS
