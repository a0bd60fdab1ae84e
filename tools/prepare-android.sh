#!/usr/bin/env bash
# Unpacks the AARs that Maven copied to target/aars (their classes onto the class path, through
# target/classes), then runs aapt over src/main/res and each AAR's res: R.java for the app and
# for every library package, and the resource package that Robolectric reads.
set -euo pipefail
base=$(cd "$(dirname "$0")/.." && pwd)
framework=${1:-/usr/share/android-framework-res/framework-res.apk}
target=$base/target
aars=$target/aars
classes=$target/classes
gen=$target/generated-sources/r
mkdir -p "$classes" "$gen"

res_args=()
packages=()
for aar in "$aars"/*.aar; do
    [ -e "$aar" ] || continue
    dir=${aar%.aar}
    if [ ! -f "$dir/.unpacked" ]; then
        rm -rf "$dir" && mkdir -p "$dir"
        unzip -q -o "$aar" -d "$dir"
        for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
            [ -f "$jar" ] && unzip -q -o "$jar" -d "$classes" -x 'META-INF/*'
        done
        touch "$dir/.unpacked"
    fi
    if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
        res_args+=(-S "$dir/res")
    fi
    pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)
    [ -n "$pkg" ] && packages+=("$pkg")
done
# A fresh target/classes (after a clean) needs the AAR classes again.
if [ ! -f "$classes/.aar-classes" ]; then
    for dir in "$aars"/*/; do
        for jar in "$dir"classes.jar "$dir"libs/*.jar; do
            [ -f "$jar" ] && unzip -q -o "$jar" -d "$classes" -x 'META-INF/*'
        done
    done
    touch "$classes/.aar-classes"
fi

# The project's own library module whose R the code imports (com.android.databinding.library and
# com.lorvolia.passcode keep the R classes of the first commit).
packages+=(com.ixvinia.editlibrary)
extra=$(printf '%s\n' "${packages[@]}" | sort -u | paste -sd: -)
assets=()
[ -d "$base/src/main/assets" ] && assets=(-A "$base/src/main/assets")
rm -rf "$gen" && mkdir -p "$gen"
aapt package -f -m --auto-add-overlay \
    -M "$base/src/main/AndroidManifest.xml" \
    -S "$base/src/main/res" "${res_args[@]}" "${assets[@]}" \
    -I "$framework" \
    -J "$gen" -F "$target/resources.ap_" \
    --extra-packages "$extra"
