#!/usr/bin/env bash
# Run by Maven in generate-sources: unpacks the support-library AARs (classes onto the class path,
# res/ into aapt) and has Debian's aapt make R and the resource package that Robolectric reads.
set -euo pipefail
target="$1"
base="$(cd "$(dirname "$0")" && pwd)"
aars="$target/aars"
mkdir -p "$aars" "$target/classes" "$target/test-classes" "$target/generated-sources/aapt"

unpack() { # $1: list of AAR paths, $2: where their classes go; prints each unpacked folder
    tr ':' '\n' < "$1" | while read -r aar; do
        [ -n "$aar" ] || continue
        group="$(basename "$(dirname "$(dirname "$(dirname "$aar")")")")"
        dir="$aars/$group.$(basename "$aar" .aar)"
        if [ ! -d "$dir" ]; then
            unzip -qo "$aar" -d "$dir"
            for jar in "$dir/classes.jar" "$dir"/libs/*.jar; do
                [ -f "$jar" ] && { unzip -qo "$jar" -x 'META-INF/*' -d "$2" || [ $? -eq 11 ]; }
            done
        fi
        echo "$dir"
    done
}

res=(-S "$base/src/main/res" -S "$base/stubs/res")
packages=(com.brabevel.yyviewsdklibrary)
while read -r dir; do
    [ -d "$dir/res" ] && res+=(-S "$dir/res")
    if [ -s "$dir/R.txt" ]; then
        packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)")
    fi
done < <(unpack "$target/aars-main.txt" "$target/classes")
unpack "$target/aars-test.txt" "$target/test-classes" > /dev/null

extra="$(IFS=:; echo "${packages[*]}")"
aapt package -f -m --auto-add-overlay \
    -M "$base/src/main/AndroidManifest.xml" \
    -I /usr/share/android-framework-res/framework-res.apk \
    "${res[@]}" -A "$base/src/main/assets" \
    -J "$target/generated-sources/aapt" \
    --extra-packages "$extra" \
    -F "$target/timetable.ap_"
