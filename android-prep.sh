#!/usr/bin/env bash
# Prepares the Android parts that Maven cannot do by itself. Called by exec-maven-plugin
# (phase generate-sources) after dependency:copy-dependencies put the AARs into
# target/aar/main (compile scope) and target/aar/test (test scope).
#  1. explodes each AAR; puts classes.jar (+ libs/*.jar) classes into target/classes
#     (main AARs) or target/test-classes (test-only AARs), which javac and surefire have on their class paths;
#  2. runs Debian's aapt (v1) over src/main/res + every AAR's res/ -> R.java for the app
#     package and for each library package (--extra-packages), and a binary resources.ap_;
#  3. writes com/android/tools/test_config.properties (what Robolectric reads to find manifest and resources);
#  4. writes target/test-hosts (stubs/hosts + this machine's hostname) for -Djdk.net.hosts.file.
set -euo pipefail
BASEDIR=${1:?basedir}
BUILD=${2:?build dir}
APP_PKG=${3:?app package}
FRAMEWORK_RES=${FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}

command -v aapt >/dev/null || { echo "aapt missing: apt-get install -y aapt android-framework-res" >&2; exit 1; }
[ -f "$FRAMEWORK_RES" ] || { echo "$FRAMEWORK_RES missing: apt-get install -y android-framework-res" >&2; exit 1; }

EXPL="$BUILD/aar-exploded"
GEN="$BUILD/generated-sources/r"
rm -rf "$EXPL" "$GEN"
mkdir -p "$EXPL" "$GEN" "$BUILD/classes" "$BUILD/test-classes/com/android/tools"

res_args=()
pkgs=()
for scope in main test; do
  [ -d "$BUILD/aar/$scope" ] || continue
  case $scope in main) out="$BUILD/classes";; test) out="$BUILD/test-classes";; esac
  for aar in "$BUILD/aar/$scope"/*.aar; do
    [ -e "$aar" ] || continue
    name=$(basename "$aar" .aar)
    d="$EXPL/$name"
    mkdir -p "$d"
    unzip -q -o "$aar" -d "$d"
    for j in "$d/classes.jar" "$d"/libs/*.jar; do
      [ -f "$j" ] || continue
      # exit 11 = "caution: excluded filename not matched" (jar without META-INF): fine
      unzip -q -o "$j" -x 'META-INF/*' -d "$out" 2>/dev/null || [ $? -eq 11 ]
    done
    if [ "$scope" = main ] && [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
      res_args+=(-S "$d/res")
    fi
    # a library that reads its own R class gets one
    if [ "$scope" = main ] && [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
      p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
      [ -n "$p" ] && [ "$p" != "$APP_PKG" ] && pkgs+=("$p")
    fi
  done
done

extra_args=()
if [ ${#pkgs[@]} -gt 0 ]; then
  extra_args=(--extra-packages "$(printf '%s\n' "${pkgs[@]}" | sort -u | paste -sd: -)")
fi
asset_args=()
[ -d "$BASEDIR/src/main/assets" ] && asset_args=(-A "$BASEDIR/src/main/assets")

aapt package -f -m --auto-add-overlay \
  -M "$BASEDIR/src/main/AndroidManifest.xml" \
  -S "$BASEDIR/src/main/res" "${res_args[@]}" \
  "${asset_args[@]}" \
  -I "$FRAMEWORK_RES" \
  -J "$GEN" \
  "${extra_args[@]}" \
  -F "$BUILD/resources.ap_"

cat > "$BUILD/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$BASEDIR/src/main/AndroidManifest.xml
android_resource_apk=$BUILD/resources.ap_
android_custom_package=$APP_PKG
PROPS

# With -Djdk.net.hosts.file the JDK resolves names from that file only: add this machine's
# hostname so InetAddress.getLocalHost() keeps working.
{ cat "$BASEDIR/stubs/hosts"; echo "127.0.0.1 $(hostname)"; } > "$BUILD/test-hosts"

# The https stand-ins' key and certificate (both names the app calls over https); the test JVM
# trusts this same file (surefire argLine in the pom).
rm -f "$BUILD/stubs-tls.p12"
keytool -genkeypair -alias stubs -keyalg RSA -keysize 2048 -validity 3650 -dname CN=stubs \
  -ext SAN=dns:api.weixin.qq.com,dns:api.vendor.example -storetype PKCS12 \
  -keystore "$BUILD/stubs-tls.p12" -storepass changeit -keypass changeit 2>/dev/null
