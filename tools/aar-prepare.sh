#!/usr/bin/env bash
# Wires the .aar dependencies into the plain Maven build and compiles the resources with Debian's aapt (v1).
#  usage: aar-prepare.sh <basedir> <build dir> <R package> <application id package> <android-all jar>
#  input : <build>/aar/main/*.aar and <build>/aar/test/*.aar (copy-dependencies), unpacked next to them
#  output: classes.jar (+ libs/*.jar) of the main aars unzipped into <build>/classes, test-only aars into <build>/test-classes;
#          <build>/generated-sources/r: the full R of the app (both packages, same ids) and, for each library,
#          an R with just the symbols of its R.txt; <build>/app.ap_ (manifest, resources.arsc, res/, assets/);
#          <build>/test-classes/com/android/tools/test_config.properties for Robolectric
set -euo pipefail
BASE=$1; OUT=$2; PKG=$3; APP_PKG=$4; ANDROID_ALL=$5
FRAMEWORK=${ANDROID_FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
AAR=$OUT/aar
command -v aapt >/dev/null || { echo "aapt missing: apt-get install -y aapt android-framework-res" >&2; exit 1; }
[ -f "$FRAMEWORK" ] || { echo "missing $FRAMEWORK" >&2; exit 1; }

# --- 1. unpack, classes ------------------------------------------------------------
explode() {
  local f=$1 dest=$2 d j
  d=${f%.aar}
  [ -f "$d/.done" ] && [ "$d/.done" -nt "$f" ] && return 0
  rm -rf "$d"; mkdir -p "$d" "$dest"
  unzip -qo "$f" classes.jar 'libs/*' 'res/*' 'assets/*' AndroidManifest.xml R.txt -d "$d" 2>/dev/null || [ $? = 11 ]
  for j in "$d/classes.jar" "$d"/libs/*.jar; do
    [ -f "$j" ] && unzip -qo "$j" -x 'META-INF/MANIFEST.MF' 'META-INF/*.SF' 'META-INF/*.RSA' -d "$dest" 2>/dev/null || [ $? = 11 ]
  done
  # aapt v1 with the API 29 framework can't compile folders for API 30+: drop them from the unpacked copy
  if [ -d "$d/res" ]; then
    find "$d/res" -mindepth 1 -maxdepth 1 -type d -regex '.*-v\(3[0-9]\|[4-9][0-9]\)\(-.*\)?$' -exec rm -rf {} +
    # aapt2-isms that aapt v1 rejects
    find "$d/res" -path '*/values*' -name '*.xml' -exec sed -i -E \
      -e 's#<id name="([^"]*)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
      -e 's#<id name="([^"]*)"[[:space:]]*>[[:space:]]*</id>#<item type="id" name="\1"/>#g' \
      -e 's#<attr format="[^"]*" name="(android:[^"]*)"#<attr name="\1"#g' \
      -e 's#<attr name="(android:[^"]*)" format="[^"]*"#<attr name="\1"#g' \
      -e 's#<dimen name="([^"]*)">([-0-9.]+%p?)</dimen>#<item name="\1" type="dimen" format="fraction">\2</item>#g' \
      -e '/<macro /d' -e '/<staging-public-group/,/<\/staging-public-group>/d' -e '/<public-group/,/<\/public-group>/d' {} +
    find "$d/res" -name '*.xml' -not -path '*/values*' -exec sed -i -e 's#"@id/#"@+id/#g' {} +
  fi
  touch "$d/.done"
}
shopt -s nullglob
for f in "$AAR"/main/*.aar; do explode "$f" "$OUT/classes"; done
for f in "$AAR"/test/*.aar; do explode "$f" "$OUT/test-classes"; done

# --- 2. resources ------------------------------------------------------------
# framework-res.apk is API 29: a small extra "android" package holds the API 30+ attrs with their real ids
EXTRA_APK=$OUT/aapt/android-attrs-extra.apk
if [ ! -f "$EXTRA_APK" ]; then
  X=$OUT/aapt/extra; mkdir -p "$X/res/values"
  echo '<manifest xmlns:android="http://schemas.android.com/apk/res/android" package="android"/>' > "$X/AndroidManifest.xml"
  javap -constants -cp "$ANDROID_ALL" 'android.R$attr' | sed -n 's/.* int \([A-Za-z0-9_]*\) = \([0-9]*\);/\1 \2/p' | sort > "$X/all.txt"
  aapt dump resources "$FRAMEWORK" | sed -n 's/.*spec resource 0x0101[0-9a-f]* android:attr\/\([A-Za-z0-9_]*\):.*/\1/p' | sort -u > "$X/have.txt"
  { echo '<resources>'
    join -v1 "$X/all.txt" "$X/have.txt" | awk '{printf "  <attr name=\"%s\"/>\n  <public type=\"attr\" name=\"%s\" id=\"0x%08x\"/>\n",$1,$1,$2}'
    echo '</resources>'; } > "$X/res/values/attrs.xml"
  aapt package -f -x -M "$X/AndroidManifest.xml" -S "$X/res" -F "$EXTRA_APK"
fi

RES_ARGS=(-S "$BASE/src/main/res")
LIBS=()
for d in "$AAR"/main/*/; do
  d=${d%/}
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then RES_ARGS+=(-S "$d/res"); fi
  [ -f "$d/R.txt" ] && LIBS+=("$d")
  [ -d "$d/assets" ] && RES_ARGS+=(-A "$d/assets")
done
ASSETS=()
[ -d "$BASE/src/main/assets" ] && ASSETS=(-A "$BASE/src/main/assets")

GEN=$OUT/generated-sources/r
rm -rf "$GEN"; mkdir -p "$GEN"
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M "$BASE/src/main/AndroidManifest.xml" \
  -I "$FRAMEWORK" -I "$EXTRA_APK" \
  "${RES_ARGS[@]}" "${ASSETS[@]}" \
  --custom-package "$PKG" --extra-packages "$APP_PKG" \
  --min-sdk-version 21 --target-sdk-version 34 \
  -J "$GEN" --output-text-symbols "$OUT" \
  -F "$OUT/app.ap_" 2> >(grep -v 'ResourceType W\|nothing matches overlay' >&2)

# library R classes: the symbols of each aar's R.txt, with the app's ids (as AGP does); packages that the
# sources already hold an R.java for keep theirs
for d in "${LIBS[@]}"; do
  p=$(sed -n 's/.*[[:space:]]package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
  [ -n "$p" ] && [ "$p" != "$PKG" ] && [ "$p" != "$APP_PKG" ] || continue
  [ -f "$BASE/src/main/java/${p//.//}/R.java" ] && continue
  [ -s "$d/R.txt" ] || continue
  mkdir -p "$GEN/${p//.//}"
  awk -v pkg="$p" '
    FNR == NR { key = $2 " " $3; $1 = $1; app[key] = $0; next }
    { key = $2 " " $3; if (key in app && !(key in seen)) { seen[key] = 1; t[$2] = t[$2] "    public static " (($1 == "int[]") ? "final int[] " : "final int ") $3 " = " val(app[key]) ";\n" } }
    function val(line,  v) { v = line; sub(/^[^ ]+ [^ ]+ [^ ]+ /, "", v); if (v ~ /^\{/) { gsub(/ /, "", v) } return v }
    END {
      printf "package %s;\n\npublic final class R {\n", pkg
      for (k in t) printf "  public static final class %s {\n%s  }\n", k, t[k]
      print "}"
    }' "$OUT/R.txt" "$d/R.txt" > "$GEN/${p//.//}/R.java"
done

# --- 3. Robolectric's build-system config -----------------------------------------
mkdir -p "$OUT/test-classes/com/android/tools"
cat > "$OUT/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$BASE/src/main/AndroidManifest.xml
android_resource_apk=$OUT/app.ap_
android_custom_package=$PKG
PROPS
echo "aar-prepare: $(ls "$AAR"/main/*.aar | wc -l) main aars, ${#LIBS[@]} library R files"
