#!/usr/bin/env bash
# Build step, run by Maven (exec-maven-plugin, phase generate-sources) after the AARs are unpacked:
# - unpacks each AAR and puts its classes.jar (and libs/*.jar) on the class path by unpacking it into target/classes;
#   the AAR compiled against the old support library (SwipeLayout) is first converted by the jetifier;
# - hands the app's res/ and every AAR's res/ to Debian's aapt, which writes the R classes
#   (the app's, com.sf.mylibrary's and each library's own) and the resource apk that Robolectric loads.
set -euo pipefail
framework=${1:-/usr/share/android-framework-res/framework-res.apk}
cd "$(dirname "$0")/.."
t=target
mkdir -p "$t/classes" "$t/generated-sources/r" "$t/aar-res"
packages=com.sf.mylibrary
res_args=(-S src/main/res)
for file in "$t"/aars/*.aar; do
    name=$(basename "$file" .aar)
    aar=$t/aars/$name/
    if [ ! -d "$aar" ] || [ "$file" -nt "$aar" ] || [ ! -d "$t/classes/META-INF" ]; then
        rm -rf "$aar" && unzip -qo "$file" -d "$aar"
        jars=("$aar"classes.jar "$aar"libs/*.jar)
        if [ "$name" = com.daimajia.swipelayout.library ]; then
            # com.daimajia.swipelayout:library: android.support bytecode -> androidx
            java -cp "$t/jetifier/*" build/Jetify.java "$aar"classes.jar "$t/aar-res/swipe-jetified.jar"
            jars=("$t/aar-res/swipe-jetified.jar")
        fi
        for jar in "${jars[@]}"; do
            [ -f "$jar" ] && unzip -qo "$jar" -d "$t/classes"
        done
    fi
    if [ -d "$aar"res ] && [ -n "$(ls -A "$aar"res)" ]; then
        rm -rf "$t/aar-res/$name"
        cp -r "$aar"res "$t/aar-res/$name"
        # Debian's aapt (v1) reads <item type="id"/> but not the newer <id name=".."/>
        find "$t/aar-res/$name" -name '*.xml' -path '*values*' -exec sed -i -E 's#<id name="([^"]+)"\s*/>#<item type="id" name="\1"/>#g' {} +
        res_args+=(-S "$t/aar-res/$name")
        package=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$aar"AndroidManifest.xml | head -1)
        packages="$packages:$package"
    fi
done
aapt package -f -m --auto-add-overlay --extra-packages "$packages" \
    -M src/main/AndroidManifest.xml "${res_args[@]}" -I "$framework" \
    -J "$t/generated-sources/r" -F "$t/resources.ap_"
