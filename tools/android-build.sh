#!/usr/bin/env bash
# Build step run by Maven in generate-sources (pom.xml):
#  1. copies the sources of src/main/java (less those that excluded-sources.txt lists) and stubs/libs
#     into target/generated-sources/app, the root that kotlinc and javac compile;
#  2. unpacks the AARs that the dependency plugin listed: classes into target/classes
#     (test-only ones into target/test-classes), res dirs for aapt;
#  3. runs Debian's aapt over the manifest and all res dirs into target/resources.ap_,
#     writing com.lastcube.app.R and each library package's R.
set -euo pipefail
FRAMEWORK_RES=${1:-/usr/share/android-framework-res/framework-res.apk}
T=target
APP=$T/generated-sources/app
mkdir -p $T/classes $T/test-classes $T/aar

rm -rf "$APP"; mkdir -p "$APP"
cp -al src/main/java/. "$APP"/
[ -d stubs/libs ] && cp -al stubs/libs/. "$APP"/
if [ -f excluded-sources.txt ]; then
  { grep -v '^\s*#' excluded-sources.txt || true; } | sed -n 's#^src/main/java/##p' | (cd "$APP" && xargs -r rm -f)
fi

unpack() { # aar, classes dir
  local aar=$1 out=$2 dir=$T/aar/$(basename "$1" .aar)
  if [ ! -f "$dir/.done" ]; then
    rm -rf "$dir"; mkdir -p "$dir"; unzip -qo "$aar" -d "$dir"; touch "$dir/.done"
  fi
  if [ ! -f "$dir/.in-$(basename $out)" ]; then
    [ -f "$dir/classes.jar" ] && unzip -qo "$dir/classes.jar" -d "$out" -x 'META-INF/MANIFEST.MF'
    for j in "$dir"/libs/*.jar; do [ -f "$j" ] && unzip -qo "$j" -d "$out" -x 'META-INF/MANIFEST.MF'; done
    touch "$dir/.in-$(basename $out)"
  fi
  echo "$dir"
}

RES=(-S src/main/res)
PKGS=()
while read -r aar || [ -n "$aar" ]; do
  [ -n "$aar" ] || continue
  dir=$(unpack "$aar" $T/classes)
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then RES+=(-S "$dir/res"); fi
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)
  [ -n "$pkg" ] && PKGS+=("$pkg")
done < <(tr ':' '\n' < $T/aars.txt)
while read -r aar; do
  [ -n "$aar" ] || continue
  grep -qF "$aar" $T/aars.txt || unpack "$aar" $T/test-classes >/dev/null
done < <(tr ':' '\n' < $T/test-aars.txt)

GEN=$T/generated-sources/r-all
rm -rf "$GEN" $T/generated-sources/r-app $T/generated-sources/r-libs $T/r-txt
mkdir -p "$GEN" $T/generated-sources/r-app/com/lastcube/app $T/generated-sources/r-libs $T/r-txt
ASSETS=(); [ -d src/main/assets ] && ASSETS=(-A src/main/assets)
EXTRA=$(printf '%s\n' "${PKGS[@]}" | sort -u | grep -vx com.lastcube.app | paste -sd:)
aapt package -f -m --auto-add-overlay -I "$FRAMEWORK_RES" -M src/main/AndroidManifest.xml \
  "${RES[@]}" "${ASSETS[@]}" -F $T/resources.ap_ -J "$GEN" --output-text-symbols $T/r-txt \
  --extra-packages "$EXTRA"
mv "$GEN/com/lastcube/app/R.java" $T/generated-sources/r-app/com/lastcube/app/
rm -rf "$GEN/com/lastcube/app"
cp -r "$GEN"/. $T/generated-sources/r-libs/
