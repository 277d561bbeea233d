#!/usr/bin/env bash
# Run by Maven before compiling: puts the AARs' classes on the class path, compiles the app's and
# the libraries' resources with Debian's aapt, and tells Robolectric where they are.
set -euo pipefail
cd "$(dirname "$0")"
target=$PWD/target
mkdir -p "$target/classes" "$target/gen" "$target/test-classes/com/android/tools"
res=() packages=()
for file in "$target"/dependency/*.aar; do
    aar=${file%.aar}
    mkdir -p "$aar"
    (cd "$aar" && jar xf "$file")
    (cd "$target/classes" && jar xf "$aar/classes.jar")
    if [ -d "$aar/res" ]; then res+=(-S "$aar/res"); fi
    if [ -s "$aar/R.txt" ]; then
        packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$aar/AndroidManifest.xml")")
    fi
done
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" \
    -I /usr/share/android-framework-res/framework-res.apk -F "$target/resources.apk" -J "$target/gen" \
    --extra-packages "$(IFS=:; echo "${packages[*]}")"
# The app's own R is the committed src/main/java/droid/dheeraj/dimscreen/R.java.
rm "$target/gen/droid/dheeraj/dimscreen/R.java"
javac -nowarn -d "$target/classes" $(find "$target/gen" -name R.java)
printf 'android_resource_apk=%s\nandroid_merged_manifest=%s\n' "$target/resources.apk" \
    "$PWD/src/main/AndroidManifest.xml" > "$target/test-classes/com/android/tools/test_config.properties"
