#!/usr/bin/env bash
# Maven runs this in generate-sources (see pom.xml). It does what the Android Gradle plugin would:
# - unpacks the AARs that copy-dependencies put in target/aars/{main,test} and puts their classes on the
#   class path (target/classes, or target/test-classes for the test-only ones);
# - runs Debian's aapt over src/main/res and the libraries' res, making R for the app and for each library
#   package with resources (not androidx.cardview, whose R is kept in src/main/java) in
#   $OUT/generated-sources/r, and the resource package $OUT/resources.ap_ that Robolectric loads;
# - makes the certificate of the backend stand-in (stubs/backend) for the host names in stubs/hosts.
# OUT defaults to target.
set -euo pipefail
T=target
OUT=${OUT:-$T}
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
APP=com.solbetec.celebsocials

unpack() { # $1: folder of AARs, $2: where their classes go
  for aar in "$1"/*.aar; do
    [ -e "$aar" ] || continue
    name=$(basename "$aar" .aar)
    dir=$T/aar-unpacked/$name
    [ -d "$dir" ] && continue
    mkdir -p "$dir"
    unzip -qo "$aar" -d "$dir"
    for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
      [ -e "$jar" ] && { unzip -qo "$jar" -d "$2" -x 'META-INF/*' 2>/dev/null || [ $? -eq 11 ]; }
    done
    if [ -d "$dir/res" ]; then
      # aapt 1 reads neither <id name=""/> nor formats on android: attributes, nor @id/ before its +id.
      find "$dir/res" -path '*/values*/*.xml' -exec sed -i -E \
        -e 's|<id name="([^"]*)"\s*/>|<item type="id" name="\1"/>|g' \
        -e 's|(<attr name="android:[^"]*") format="[^"]*"|\1|g' \
        -e 's|<attr format="[^"]*" (name="android:)|<attr \1|g' {} +
      find "$dir/res" -name '*.xml' ! -path '*/values*' -exec sed -i 's|="@id/|="@+id/|g' {} +
    fi
  done
}

if [ "$OUT" = "$T" ]; then
  mkdir -p $T/classes $T/test-classes $T/aar-classes
  unpack $T/aars/main $T/aar-classes
  cp -r $T/aar-classes/. $T/classes/
  for aar in $T/aars/test/*.aar; do # test-only AARs: those not in the main set
    [ -e "$T/aars/main/$(basename "$aar")" ] || { mkdir -p $T/aars/test-only; cp "$aar" $T/aars/test-only/; }
  done
  unpack $T/aars/test-only $T/test-classes
  cp src/main/AndroidManifest.xml $T/AndroidManifest.xml
fi

libs=() packages=()
for aar in $T/aars/main/*.aar; do
  dir=$T/aar-unpacked/$(basename "$aar" .aar)
  [ -n "$(ls -A "$dir/res" 2>/dev/null)" ] || continue
  libs+=(-S "$dir/res")
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)
  [ "$pkg" = androidx.cardview ] || packages+=("$pkg")
done
extra=$(printf '%s\n' "${packages[@]}" | sort -u | paste -sd: -)

# aapt 1 wants attr as the first type: every type is pinned, the app's public.xml pins those of the
# hand-kept R classes, public-types.xml the others, each to a free type slot.
rm -rf "$OUT/res-app" "$OUT/pass1" "$OUT/generated-sources/r"
mkdir -p "$OUT/res-app" "$OUT/pass1" "$OUT/generated-sources/r"
cp -r src/main/res/. "$OUT/res-app/"
rm -f "$OUT/res-app/values/public.xml"
echo '<resources><public type="attr" name="cardCornerRadius" id="0x7f010000"/></resources>' \
  > "$OUT/res-app/values/public-types.xml"
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -I $FRAMEWORK \
  -S "$OUT/res-app" "${libs[@]}" -J "$OUT/pass1" 2>&1 | grep -v 'warning\|nothing matches overlay' || true
pinned=$(grep -o 'type="[a-z]*" name="[^"]*" id="0x7f[0-9a-f]\{2\}' src/main/res/values/public.xml \
  | sed 's/type="\([a-z]*\)".*id="0x7f\(..\)/\1 \2/' | sort -u)
used=$(echo "$pinned" | awk '{print $2}')
slot=2
{
  echo '<?xml version="1.0" encoding="utf-8"?>'
  echo '<resources>'
  for type in $(grep -o 'public static final class [a-z]*' "$OUT/pass1/${APP//.//}/R.java" | awk '{print $5}'); do
    [ "$type" = styleable ] && continue
    echo "$pinned" | grep -q "^$type " && continue
    while echo "$used" | grep -qx "$(printf %02x $slot)"; do slot=$((slot + 1)); done
    first=$(awk "/public static final class $type /{f=1;next} f&&/int /{print; exit}" "$OUT/pass1/${APP//.//}/R.java" \
      | sed 's/.*int \([A-Za-z0-9_]*\).*/\1/')
    printf '  <public type="%s" name="%s" id="0x7f%02x0000"/>\n' "$type" "$first" $slot
    slot=$((slot + 1))
  done
  echo '</resources>'
} > "$OUT/res-app/values/public-types.xml"
cp src/main/res/values/public.xml "$OUT/res-app/values/public.xml"
rm -f "$OUT/resources.ap_"
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -I $FRAMEWORK \
  -S "$OUT/res-app" "${libs[@]}" --extra-packages "$extra" \
  -J "$OUT/generated-sources/r" -F "$OUT/resources.ap_" 2>&1 | grep -v 'warning\|nothing matches overlay' || true
[ -f "$OUT/resources.ap_" ] || { echo "aapt failed" >&2; exit 1; }
# R.java of the first commit's hand-kept libraries stay theirs.
rm -rf "$OUT/generated-sources/r/androidx/cardview"

if [ "$OUT" = "$T" ] && [ -f stubs/hosts ] && [ ! -f $T/test-ssl/truststore.p12 ]; then
  mkdir -p $T/test-ssl
  san=$(awk '!/^#/ && NF {print "dns:" $2}' stubs/hosts | sort -u | paste -sd, -)
  keytool -genkeypair -alias standin -keyalg RSA -keysize 2048 -validity 3650 -dname CN=standin \
    -ext "SAN=$san,ip:127.0.0.1" -storetype PKCS12 \
    -keystore $T/test-ssl/keystore.p12 -storepass changeit -keypass changeit
  keytool -exportcert -alias standin -keystore $T/test-ssl/keystore.p12 -storepass changeit -file $T/test-ssl/standin.crt
  keytool -importcert -noprompt -alias standin -file $T/test-ssl/standin.crt -storetype PKCS12 \
    -keystore $T/test-ssl/truststore.p12 -storepass changeit
fi
