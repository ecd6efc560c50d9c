#!/usr/bin/env bash
# Android resource/AAR step for a plain-Maven build (no Gradle, no Android SDK).
# Run by exec-maven-plugin in generate-sources, after maven-dependency-plugin copied the AARs
# to target/aar/main (compile+runtime scope) and target/aar/test (test scope).
#  0. stages src/main/java + stubs/ (less build-exclude.txt) into target/src-main
#  1. explodes every AAR; classes.jar (+ libs/*.jar) go to target/classes (test AARs: target/test-classes)
#  2. stages app + library res/ with fixes for aapt v1 (Debian 'aapt', Android 10):
#       res/navigation/*.xml -> res/xml/ (aapt v1 has no 'navigation' type; @navigation/ -> @xml/)
#       "@id/x" -> "@+id/x" in non-values XML (aapt v1 rejects forward id references)
#       <id name="x"/> -> <item type="id" name="x"/>; <attr name="android:x" format=".."/> -> no format
#  3. aapt package against Debian's API-29 framework-res.apk -> resources.ap_ + R.java (app package)
#  4. R for every library package = tiny class whose inner classes extend the app's R inner classes
#     (JVM field resolution walks superclasses), compiled with the app R into target/classes
#  5. writes com/android/tools/test_config.properties for Robolectric (binary resources mode)
# Requires: apt-get install aapt android-framework-res unzip ; JDK (javac).
set -euo pipefail
shopt -s nullglob
BASE=$(cd "${1:-.}" && pwd)
T=$(mkdir -p "${2:-$BASE/target}" && cd "${2:-$BASE/target}" && pwd)
FRAMEWORK=${ANDROID_FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
AAPT=${AAPT:-aapt}
SRC_MANIFEST=$BASE/src/main/AndroidManifest.xml
W=$T/android
MANIFEST=$W/AndroidManifest.xml
start=$(date +%s%N)

command -v "$AAPT" >/dev/null || { echo "android-build: '$AAPT' not found: apt-get install aapt android-framework-res" >&2; exit 1; }
[ -f "$FRAMEWORK" ] || { echo "android-build: $FRAMEWORK missing: apt-get install android-framework-res" >&2; exit 1; }
rm -rf "$W"
mkdir -p "$W/aar" "$W/res-app" "$W/assets" "$W/rjava" "$T/classes" "$T/test-classes"
# app package: 3rd argument (Gradle 'namespace'), else the manifest's package=; staged manifest always has it
APP_PKG=${3:-$(grep -o 'package="[^"]*"' "$SRC_MANIFEST" | head -1 | cut -d'"' -f2)}
[ -n "$APP_PKG" ] || { echo "android-build: no package= in $SRC_MANIFEST and none given" >&2; exit 1; }
if grep -q 'package="' "$SRC_MANIFEST"; then cp "$SRC_MANIFEST" "$MANIFEST"
else perl -0pe "s/<manifest\\b/<manifest package=\"$APP_PKG\"/" "$SRC_MANIFEST" > "$MANIFEST"; fi

# ---- 0. stage the sources: src/main/java and stubs/, less the files listed in build-exclude.txt ----
rm -rf "$T/src-main"; mkdir -p "$T/src-main"
cp -r "$BASE/src/main/java/." "$T/src-main/"
[ -d "$BASE/stubs" ] && cp -r "$BASE/stubs/." "$T/src-main/"
if [ -f "$BASE/build-exclude.txt" ]; then
  { grep -v '^\s*\(#\|$\)' "$BASE/build-exclude.txt" || true; } | while read -r f; do rm -rf "$T/src-main/$f"; done
fi

# ---- 1. explode AARs -------------------------------------------------------------------------
LIB_RES=()        # -S args for libraries
LIB_PKGS=()       # library packages that have R symbols
for scope in main test; do
  dest=$T/classes; [ $scope = test ] && dest=$T/test-classes
  for f in "$T/aar/$scope"/*.aar; do
    n=$(basename "$f" .aar); d=$W/aar/$n
    mkdir -p "$d"; unzip -q -o "$f" -d "$d"
    for j in "$d"/classes.jar "$d"/libs/*.jar; do unzip -q -o "$j" -d "$dest"; done
    rm -f "$dest"/META-INF/MANIFEST.MF "$dest"/META-INF/*.SF "$dest"/META-INF/*.RSA "$dest"/META-INF/*.DSA "$dest"/module-info.class
    [ -d "$d/assets" ] && cp -r "$d/assets/." "$W/assets/"
    if [ -d "$d/res" ] && [ -n "$(find "$d/res" -type f -print -quit)" ]; then LIB_RES+=(-S "$d/res"); fi
    if [ -s "$d/R.txt" ]; then
      p=$(grep -o 'package="[^"]*"' "$d/AndroidManifest.xml" | head -1 | cut -d'"' -f2)
      [ -n "$p" ] && [ "$p" != "$APP_PKG" ] && LIB_PKGS+=("$p")
    fi
  done
done

# ---- 2. stage + fix resources ----------------------------------------------------------------
[ -d "$BASE/src/main/res" ] && cp -r "$BASE/src/main/res/." "$W/res-app/"
[ -d "$BASE/src/main/assets" ] && cp -r "$BASE/src/main/assets/." "$W/assets/"
NAV_NAMES=()
for nd in "$W/res-app"/navigation*/; do
  nd=${nd%/}
  xd=$W/res-app/xml${nd#"$W/res-app/navigation"}
  mkdir -p "$xd"
  for f in "$nd"/*.xml; do
    [ -e "$xd/$(basename "$f")" ] && { echo "android-build: $f clashes with $xd/$(basename "$f")" >&2; exit 1; }
    mv "$f" "$xd/"; NAV_NAMES+=("$(basename "$f" .xml)")
  done
  rmdir "$nd"
done
RES_DIRS=("$W/res-app" "$W"/aar/*/res)
# app: @navigation/ -> @xml/
find "$W/res-app" -name '*.xml' -print0 | xargs -0 -r perl -pi -e 's#\@navigation/#\@xml/#g'
# forward id references: "@id/x" -> "@+id/x" (not in values)
find "${RES_DIRS[@]}" -name '*.xml' -not -path '*/values*' -print0 | xargs -0 -r perl -pi -e 's#"\@id/#"\@+id/#g'
# aapt2-only syntax in values: <id name=".."/>, format= on android: attrs
find "${RES_DIRS[@]}" -path '*/values*' -name '*.xml' -print0 | xargs -0 -r perl -0pi -e '
  s#<id\s+name="([^"]+)"\s*/>#<item type="id" name="$1"/>#g;
  s#<attr\s+format="[^"]*"\s+name="(android:[^"]+)"\s*/>#<attr name="$1"/>#g;
  s#<attr\s+name="(android:[^"]+)"\s+format="[^"]*"\s*/>#<attr name="$1"/>#g'

# ---- 3. aapt ---------------------------------------------------------------------------------
ASSETS=(); [ -n "$(ls -A "$W/assets")" ] && ASSETS=(-A "$W/assets")
"$AAPT" package -f -m --auto-add-overlay --no-version-vectors \
  -M "$MANIFEST" -S "$W/res-app" "${LIB_RES[@]}" "${ASSETS[@]}" \
  -I "$FRAMEWORK" -J "$W/rjava" --output-text-symbols "$W" -F "$W/resources.ap_"

APP_R=$W/rjava/${APP_PKG//.//}/R.java
# inner classes non-final so library R classes can extend them
perl -pi -e 's/public static final class (\w+) \{/public static class $1 {/' "$APP_R"
# R.navigation.* kept for code (ids of the moved xml resources)
if [ ${#NAV_NAMES[@]} -gt 0 ]; then
  {
    echo "    public static class navigation {"
    for nm in $(printf '%s\n' "${NAV_NAMES[@]}" | sort -u); do
      v=$(awk -v n="$nm" '$2=="xml" && $3==n {print $4}' "$W/R.txt")
      echo "        public static final int $nm=$v;"
    done
    echo "    }"
    echo "}"
  } > "$W/nav.java"
  perl -0pi -e 's/\}\s*\z//' "$APP_R" && cat "$W/nav.java" >> "$APP_R"
fi

# ---- 4. library R classes --------------------------------------------------------------------
TYPES=$(sed -n 's/^    public static class \([a-z_]*\) {$/\1/p' "$APP_R")
for p in $(printf '%s\n' "${LIB_PKGS[@]}" | sort -u); do
  out=$W/rjava/${p//.//}/R.java; mkdir -p "$(dirname "$out")"
  {
    echo "package $p;"
    echo "public final class R {"
    echo "    private R() {}"
    for t in $TYPES; do echo "    public static final class $t extends $APP_PKG.R.$t { private $t() {} }"; done
    echo "}"
  } > "$out"
done
find "$W/rjava" -name '*.java' > "$W/rjava.list"
javac --release 17 -nowarn -encoding UTF-8 -d "$T/classes" @"$W/rjava.list"

# ---- 5. Robolectric build-system config ------------------------------------------------------
mkdir -p "$T/test-classes/com/android/tools"
cat > "$T/test-classes/com/android/tools/test_config.properties" <<EOF
android_merged_manifest=$MANIFEST
android_resource_apk=$W/resources.ap_
android_custom_package=$APP_PKG
EOF
echo "android-build: $(ls "$W/aar" | wc -l) AARs, $(printf '%s\n' "${LIB_PKGS[@]}" | sort -u | wc -l) library R classes, $W/resources.ap_, $(( ($(date +%s%N) - start) / 1000000 )) ms"
