#!/usr/bin/env bash
# Explodes the AARs that maven-dependency-plugin copied to target/aar/<scope>/,
# puts their classes on the class path (target/classes, test scope: target/test-classes),
# runs aapt (v1) over app + library resources and writes Robolectric's test_config.properties.
# Usage: android-prep.sh <basedir> <build-dir> <app-package>
set -euo pipefail
BASE=$1; T=$2; APP_PKG=$3
FW=/usr/share/android-framework-res/framework-res.apk
GEN=$T/generated-sources/aapt

rm -rf "$T/aars" "$GEN"
mkdir -p "$T/aars" "$T/classes" "$T/test-classes/com/android/tools" "$GEN"

for aar in "$T"/aar/*/*.aar; do
  scope=$(basename "$(dirname "$aar")")
  d=$T/aars/$scope/$(basename "$aar" .aar)
  mkdir -p "$d" && unzip -qo "$aar" -d "$d"
  if [ "$scope" = test ]; then out=$T/test-classes; else out=$T/classes; fi
  for j in "$d"/classes.jar "$d"/libs/*.jar; do
    [ -f "$j" ] && unzip -qo "$j" -d "$out"
  done
done

# aapt1 fixups: it rejects the <id name=".."/> shorthand, and android:lStar (API 31)
# is not in the API-29 framework-res.apk.
find "$T/aars" -path '*/res/values*' -name '*.xml' -exec sed -i -E \
  -e 's#<id name="([^"]+)"[[:space:]]*/>#<item name="\1" type="id"/>#g' \
  -e '/<attr name="android:lStar"[[:space:]]*\/>/d' {} +

res_args=(); pkgs=()
for d in "$T"/aars/*/*; do
  [ -d "$d/res" ] && res_args+=(-S "$d/res")
  # a library gets an R class when its R.txt is non-empty
  if [ -s "$d/R.txt" ]; then
    pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
  fi
done
extra=$(IFS=:; echo "${pkgs[*]}")

assets=()
[ -d "$BASE/src/main/assets" ] && assets=(-A "$BASE/src/main/assets")

set -x
aapt package -f -m --auto-add-overlay \
  -M "$BASE/src/main/AndroidManifest.xml" \
  -S "$BASE/src/main/res" "${res_args[@]}" "${assets[@]}" \
  -I "$FW" \
  --extra-packages "$extra" \
  -J "$GEN" \
  -F "$T/resources.ap_"
set +x

# core references R.styleable.ColorStateListItem_android_lStar; alias it to the app-namespace lStar index
R=$GEN/androidx/core/R.java
if [ -f "$R" ] && ! grep -q 'ColorStateListItem_android_lStar' "$R"; then
  sed -i -E 's/^([[:space:]]*)public static (final )?int ColorStateListItem_lStar[[:space:]]*=[[:space:]]*([0-9]+);/&\n\1public static \2int ColorStateListItem_android_lStar = \3;/' "$R"
fi

# the data binding classes of the app's binding layouts, as the data binding compiler writes them
java "$BASE/tools/DataBindingGen.java" "$BASE/src/main/res/layout" "$GEN" "$APP_PKG"

cat > "$T/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$BASE/src/main/AndroidManifest.xml
android_resource_apk=$T/resources.ap_
android_custom_package=$APP_PKG
PROPS
