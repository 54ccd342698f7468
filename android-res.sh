#!/usr/bin/env bash
# Called by the pom (generate-sources) after maven-dependency-plugin copied the AARs
# to target/aar-files/{main,test}/. Usage: android-res.sh BASEDIR BUILDDIR [framework-res.apk]
#  1. unzips each AAR; its classes.jar (+ libs/*.jar) is extracted into target/classes
#     (test-scope AARs into target/test-classes), where javac and surefire see it
#  2. aapt compiles app + all library res/ into target/resources.ap_ (assets included) and
#     writes R.java for the app and for every library package (--extra-packages), same ids
#  3. writes com/android/tools/test_config.properties for Robolectric
set -euo pipefail
base=$1; out=$2; framework=${3:-/usr/share/android-framework-res/framework-res.apk}
gen=$out/generated-sources/r
rm -rf "$out/aars" "$gen"
mkdir -p "$gen" "$out/classes" "$out/test-classes/com/android/tools"

res_args=(-S "$base/src/main/res"); pkgs=()
for scope in main test; do
  [ "$scope" = main ] && classes=$out/classes || classes=$out/test-classes
  for f in "$out/aar-files/$scope"/*.aar; do
    [ -e "$f" ] || continue
    d=$out/aars/$(basename "$f" .aar); mkdir -p "$d"; (cd "$d" && jar xf "$f")
    for j in "$d/classes.jar" "$d"/libs/*.jar; do
      if [ -f "$j" ]; then (cd "$classes" && jar xf "$j"); fi
    done
    if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
      # aapt1 does not know aapt2's <id name="x"/> shorthand
      find "$d/res" -path '*/values*/*.xml' -exec sed -i 's#<id name=#<item type="id" name=#g; s#</id>#</item>#g' {} +
      res_args+=(-S "$d/res")
    fi
    # every library with an R.txt gets an R class (it may use its dependencies' resources too)
    if [ -s "$d/R.txt" ]; then
      pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
    fi
  done
  rm -rf "$classes/META-INF"
done
extra=$(IFS=:; echo "${pkgs[*]}")
echo "android-res.sh: aapt over $(( ${#res_args[@]} / 2 )) res dirs; R for com.example.rangolidesignidea:$extra"

aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M "$base/src/main/AndroidManifest.xml" "${res_args[@]}" -A "$base/src/main/assets" \
  -I "$framework" -J "$gen" -F "$out/resources.ap_" --extra-packages "$extra"

cat > "$out/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_merged_assets=$base/src/main/assets
android_resource_apk=$out/resources.ap_
android_custom_package=com.example.rangolidesignidea
PROPS
