#!/usr/bin/env bash
# Unpacks the AARs, makes R and the resource package with Debian's aapt, writes Robolectric's test
# config, and makes the backend stand-in's certificate and host mapping when absent.
# Usage: build/aapt.sh PROJECT_DIR BUILD_DIR (run by Maven's antrun step in generate-sources).
set -euo pipefail
base=$1; out=$2
rm -rf "$out/aars"; mkdir -p "$out/aars" "$out/generated-sources/r" "$out/test-classes/com/android/tools"
res_args=(); packages=()
for aar in "$out"/aar-files/*.aar; do
  name=$(basename "$aar" .aar); dir="$out/aars/$name"
  mkdir -p "$dir" && (cd "$dir" && jar xf "$aar")
  [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ] && res_args+=(-S "$dir/res")
  pkg=$(grep -o 'package="[^"]*"' "$dir/AndroidManifest.xml" | head -1 | cut -d'"' -f2)
  [ -n "$pkg" ] && packages+=("$pkg")
done
extra=$(printf '%s\n' "${packages[@]}" | sort -u | paste -sd: -)
aapt package -f -m --auto-add-overlay -M "$base/src/main/AndroidManifest.xml" -S "$base/src/main/res" "${res_args[@]}" \
  $( [ -d "$base/src/main/assets" ] && echo -A "$base/src/main/assets" ) -I /usr/share/android-framework-res/framework-res.apk \
  -J "$out/generated-sources/r" -F "$out/resources.ap_" --extra-packages "$extra"
cat > "$out/test-classes/com/android/tools/test_config.properties" <<EOT
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_merged_resources=$base/src/main/res
android_merged_assets=$base/src/main/assets
android_resource_apk=$out/resources.ap_
android_custom_package=com.lornerel.parent
EOT
# The backend stand-in (stubs/) answers for api.parent-portal.example on this machine, over TLS.
if [ ! -f "$out/stub-keystore.p12" ]; then
  keytool -genkeypair -alias stub -keyalg RSA -keysize 2048 -validity 3650 -dname CN=api.parent-portal.example \
    -ext SAN=dns:api.parent-portal.example,dns:localhost -storetype PKCS12 -keystore "$out/stub-keystore.p12" \
    -storepass changeit -keypass changeit >/dev/null 2>&1
fi
echo "127.0.0.1 api.parent-portal.example localhost" > "$out/stub-hosts"
