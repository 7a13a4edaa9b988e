#!/usr/bin/env bash
# Explode the AARs that Maven copied, put their classes on the class path,
# link all resources with aapt v1, generate R.java for the app and every AAR package,
# and tell Robolectric where the resource apk is.
# usage: android-res.sh BASEDIR BUILD_DIR APP_PACKAGE FRAMEWORK_RES_APK
set -euo pipefail
base=$1; build=$2; app_pkg=$3; framework=$4
aars=$build/aar-files          # filled by dependency:copy-dependencies (includeTypes=aar)
ex=$build/aar                  # one folder per AAR
aarclasses=$build/aar-classes  # classes of all AARs
rdir=$build/generated-sources/r
apk=$build/resources.ap_
command -v aapt >/dev/null || { echo "aapt missing: apt-get install aapt android-framework-res" >&2; exit 1; }
[ -f "$framework" ] || { echo "$framework missing: apt-get install android-framework-res" >&2; exit 1; }
rm -rf "$ex" "$aarclasses" "$rdir"; mkdir -p "$ex" "$aarclasses" "$rdir" "$build/classes"
sargs=(); pkgs=()
for f in "$aars"/*.aar; do
  n=$(basename "$f" .aar); d=$ex/$n; mkdir -p "$d"
  (cd "$d" && jar xf "$f")
  mkdir -p "$d/classes"
  for j in "$d"/classes.jar "$d"/libs/*.jar; do
    [ -f "$j" ] && (cd "$d/classes" && jar xf "$j")
  done
  cp -r "$d/classes"/. "$aarclasses"/
  if [ -d "$d/res" ]; then
    # aapt v1 quirks: it knows <item type="id"/> but not <id/> (lifecycle 2.3, savedstate 1.1),
    # and refuses a format on an android: attr inside declare-styleable (constraintlayout 2.0)
    find "$d/res" -path '*/values*/*.xml' -exec sed -i -E \
      -e 's#<id name="([^"]+)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
      -e 's#<attr format="[^"]*" name="(android:[^"]+)"#<attr name="\1"#g' {} +
    # aapt v1 needs an id declared before an "@id/x" reference to it (aapt2 does not): make it "@+id/x"
    find "$d/res" -name '*.xml' -not -path '*/values*' -exec sed -i 's#"@id/#"@+id/#g' {} +
    sargs+=(-S "$d/res")
  fi
  p=$(tr '\n' ' ' < "$d/AndroidManifest.xml" | grep -o '<manifest[^>]*' | grep -o 'package="[^"]*"' | cut -d'"' -f2)
  # an R class is needed only for a package whose own classes read it (saves compiling ~50 full R.java)
  if [ -n "$p" ] && grep -rqaF "${p//.//}/R\$" "$d/classes"; then pkgs+=("$p"); fi
done
rm -f "$aarclasses/META-INF/MANIFEST.MF"
cp -r "$aarclasses"/. "$build/classes"/
extra=$(IFS=:; echo "com.i100c.openlib.common:${pkgs[*]}")
aapt package -f -m --auto-add-overlay --no-version-vectors \
  --min-sdk-version 21 --target-sdk-version 29 \
  --custom-package "$app_pkg" --extra-packages "$extra" \
  -M "$base/src/main/AndroidManifest.xml" -I "$framework" \
  -S "$base/src/main/res" "${sargs[@]}" \
  -J "$rdir" -F "$apk"
mkdir -p "$build/test-classes/com/android/tools"
cat > "$build/test-classes/com/android/tools/test_config.properties" <<PROPS
android_resource_apk=$apk
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_custom_package=$app_pkg
PROPS
