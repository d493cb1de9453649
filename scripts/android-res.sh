#!/usr/bin/env bash
# Makes the Android side of the build with Debian's aapt (run by Maven in generate-sources):
# unpacks each AAR's classes into target/classes and its res into target/aar-res, links them with
# src/main/res into the R classes (target/generated-sources/r) and target/resources.ap_, and writes
# the config that tells Robolectric where the manifest and resources are.
set -euo pipefail
base=$1
framework=$2
target=$base/target
mkdir -p "$target/classes" "$target/aar-res" "$target/generated-sources/r" "$target/test-classes/com/android/tools"

packages=""
res_dirs=()
for aar in "$target"/aar/*.aar; do
    name=$(basename "$aar" .aar)
    out=$target/aar-res/$name
    if [ ! -f "$out/.done" ]; then
        rm -rf "$out" && mkdir -p "$out"
        unzip -q -o "$aar" -d "$out"
        [ -f "$out/classes.jar" ] && unzip -q -o "$out/classes.jar" -d "$target/classes"
        for jar in "$out"/libs/*.jar; do [ -f "$jar" ] && unzip -q -o "$jar" -d "$target/classes"; done
        if [ -d "$out/res" ]; then
            # Debian's aapt (v1) refuses three forms that aapt2 takes
            find "$out/res" -name '*.xml' -path '*values*' -exec sed -i -E \
                -e 's/<id name=/<item type="id" name=/g' \
                -e 's/<attr format="[^"]*" name="android:/<attr name="android:/g' {} +
            find "$out/res" -name '*.xml' -path '*layout*' -exec sed -i 's/"@id\//"@+id\//g' {} +
        fi
        touch "$out/.done"
    fi
    package=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$out/AndroidManifest.xml" | head -n 1)
    if [ -n "$package" ]; then
        packages="$packages:$package"
    fi
    if [ -d "$out/res" ] && [ -n "$(ls -A "$out/res")" ]; then
        res_dirs+=(-S "$out/res")
    fi
done

manifest=$base/src/main/AndroidManifest.xml
own_res=()
[ -d "$base/src/main/res" ] && own_res=(-S "$base/src/main/res")
assets=()
[ -d "$base/src/main/assets" ] && assets=(-A "$base/src/main/assets")

aapt package -f -m --auto-add-overlay --non-constant-id \
    -M "$manifest" "${own_res[@]}" "${res_dirs[@]}" "${assets[@]}" -I "$framework" \
    --extra-packages "id.fn$packages" \
    -J "$target/generated-sources/r" -F "$target/resources.ap_"

cat > "$target/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$manifest
android_resource_apk=$target/resources.ap_
android_custom_package=com.ifun.android.ohmydaimyo
PROPS

# the class path for a plain javac of the tree: the jars Maven resolved plus the AAR classes
if [ -f "$target/cp.txt" ] && ! grep -q "$target/classes" "$target/cp.txt"; then
    printf ':%s' "$target/classes" >> "$target/cp.txt"
fi
