#!/usr/bin/env bash
# Called by exec-maven-plugin in generate-sources, after maven-dependency-plugin (build-classpath)
# wrote the resolved AAR files to target/aar/main.list and target/aar/test.list.  Does three things:
#   1. unzips every AAR to target/aar/{main,test}/<name>/ and puts its classes (classes.jar +
#      libs/*.jar) into target/classes (main AARs)
#      or target/test-classes (test AARs), so kotlinc, javac and surefire see them;
#   2. runs aapt over the app's res/ plus every AAR's res/: R.java for the app package and for every
#      library package (--extra-packages, same ids), and target/android/resources.ap_;
#   3. writes com/android/tools/test_config.properties so Robolectric loads that resource APK;
# Needs: Debian packages `aapt` and `android-framework-res`, and the JDK's `jar` (or `unzip`).
set -euo pipefail
export LC_ALL=C

BASEDIR=${BASEDIR:-$(pwd)}
BUILD_DIR=${BUILD_DIR:-$BASEDIR/target}
AAPT=${AAPT:-aapt}
FRAMEWORK_RES=${FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
MANIFEST=$BASEDIR/src/main/AndroidManifest.xml
AAR=$BUILD_DIR/aar
GEN=$BUILD_DIR/generated-sources/aapt
OUT=$BUILD_DIR/android

mkdir -p "$BUILD_DIR/tmp"

command -v "$AAPT" >/dev/null || { echo "ERROR: '$AAPT' not found - apt-get install -y aapt android-framework-res" >&2; exit 1; }
[ -f "$FRAMEWORK_RES" ] || { echo "ERROR: $FRAMEWORK_RES missing - apt-get install -y android-framework-res" >&2; exit 1; }

extract() { # zip dir
  mkdir -p "$2"
  if command -v unzip >/dev/null; then unzip -qo "$1" -d "$2"; else (cd "$2" && jar xf "$1"); fi
}

# android: attributes that framework-res.apk (API 29) knows; newer ones (e.g. android:lStar, API 31)
# are dropped from library values, else aapt fails ("unable to find attribute android:lStar")
fw_attrs=$BUILD_DIR/aar/framework-attrs.txt
mkdir -p "$BUILD_DIR/aar"
[ -s "$fw_attrs" ] || "$AAPT" dump resources "$FRAMEWORK_RES" \
  | sed -n 's#.*spec resource 0x[0-9a-f]* android:attr/\([A-Za-z0-9_]*\).*#\1#p' | sort -u > "$fw_attrs"

# 1. AARs -> target/aar/<scope>/<name>/ ; their classes -> target/classes or target/test-classes
for scope in main test; do
  dest=$BUILD_DIR/classes; [ $scope = test ] && dest=$BUILD_DIR/test-classes
  mkdir -p "$dest/META-INF/aar-stamps" "$AAR/$scope"
  [ -f "$AAR/$scope.list" ] || continue
  { tr ':' '\n' < "$AAR/$scope.list"; echo; } | while read -r aar; do
    [ -n "$aar" ] || continue
    name=$(basename "$aar" .aar)
    d=$AAR/$scope/$name
    stamp=$dest/META-INF/aar-stamps/$name
    [ -f "$stamp" ] && continue
    rm -rf "$d"
    extract "$aar" "$d"
    # AARs are made for aapt2; aapt (v1) does not know the short form <id name="x"/>
    if [ -d "$d/res" ]; then
      find "$d/res" -path '*/values*' -name '*.xml' -exec \
        sed -i 's#<id name="\([^"]*\)"[[:space:]]*/>#<item type="id" name="\1"/>#g' {} +
      { grep -rhoE 'name="android:[A-Za-z0-9_]+"' "$d/res" || true; } | sed 's/name="android:\(.*\)"/\1/' | sort -u \
        | comm -23 - "$fw_attrs" | while read -r attr; do
          echo "android-prepare: $name: dropping android:$attr (not in $(basename "$FRAMEWORK_RES"))"
          echo "$attr" >> "$AAR/dropped-attrs.txt"
          find "$d/res" -path '*/values*' -name '*.xml' -exec sed -i \
            -e "/<attr name=\"android:$attr\"[^>]*\/>/d" -e "/<item name=\"android:$attr\">.*<\/item>/d" {} +
        done
    fi
    for j in "$d"/classes.jar "$d"/libs/*.jar; do
      if [ -f "$j" ]; then extract "$j" "$dest"; fi
    done
    touch "$stamp"
  done
done

# 2. aapt: app res first (highest priority), then every main AAR's res as overlay
app_pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$MANIFEST" | head -1)
res_args=(-S "$BASEDIR/src/main/res")
pkgs=()
for d in "$AAR"/main/*/; do
  [ -d "$d" ] || continue
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then res_args+=(-S "$d/res"); fi
  if [ -s "$d/R.txt" ]; then
    p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
    [ -n "$p" ] && [ "$p" != "$app_pkg" ] && pkgs+=("$p")
  fi
done
extra=$(printf '%s\n' "${pkgs[@]}" | sort -u | paste -sd: -)
asset_args=()
[ -d "$BASEDIR/src/main/assets" ] && asset_args=(-A "$BASEDIR/src/main/assets")

rm -rf "$GEN"; mkdir -p "$GEN" "$OUT"
# framework-res (API 29) knows no foregroundServiceType camera or microphone (API 30): aapt gets a copy without them
sed -E 's/\|(camera|microphone)\b//g' "$MANIFEST" > "$OUT/AndroidManifest.xml"
"$AAPT" package -f -m --auto-add-overlay \
  -M "$OUT/AndroidManifest.xml" "${res_args[@]}" "${asset_args[@]}" \
  -I "$FRAMEWORK_RES" \
  -J "$GEN" ${extra:+--extra-packages "$extra"} \
  -F "$OUT/resources.ap_"

# library code still reads R.styleable.<S>_android_<attr> for a dropped attr (androidx.core's
# ColorStateListInflaterCompat reads ColorStateListItem_android_lStar): alias it to <S>_<attr>,
# else that code path dies with NoSuchFieldError
if [ -s "$AAR/dropped-attrs.txt" ]; then
  sort -u "$AAR/dropped-attrs.txt" | while read -r attr; do
    find "$GEN" -name R.java -exec sed -i -E \
      "s/^( *public static final int )([A-Za-z0-9_]+)_${attr} = ([0-9]+);/&\n\1\2_android_${attr} = \3;/" {} +
  done
fi

# 3. Robolectric "build system API" config (binary resources mode, the default)
cfg=$BUILD_DIR/test-classes/com/android/tools
mkdir -p "$cfg"
{
  echo "android_merged_manifest=$MANIFEST"
  echo "android_resource_apk=$OUT/resources.ap_"
  echo "android_custom_package=$app_pkg"
  [ -d "$BASEDIR/src/main/assets" ] && echo "android_merged_assets=$BASEDIR/src/main/assets"
} > "$cfg/test_config.properties"
echo "android-prepare: $(ls "$AAR"/main | wc -l) main AARs, $(ls "$AAR"/test 2>/dev/null | wc -l) test AARs, R for $app_pkg + ${#pkgs[@]} library packages"
