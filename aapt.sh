#!/bin/sh
# Unpacks each AAR in target/aar, puts its classes in target/classes and links its resources and
# the app's into R.java (target/generated-sources/r) and target/app.ap_ with Debian's aapt.
set -e
cd target
mkdir -p classes generated-sources/r
S=""
PAKETLER=""
for aar in aar/*.aar; do
    d="${aar%.aar}"
    rm -rf "$d" && mkdir -p "$d"
    (cd "$d" && jar xf "../$(basename "$aar")")
    if [ -f "$d/classes.jar" ]; then (cd classes && jar xf "../$d/classes.jar"); fi
    if [ -d "$d/res" ]; then
        # aapt v1 knows no <id name="x"/> tag.
        find "$d/res" -name '*.xml' -exec sed -i 's/<id name="\([^"]*\)"\/>/<item type="id" name="\1"\/>/g' {} +
        S="$S -S $d/res"
        PAKETLER="$PAKETLER:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -n 1)"
    fi
done
aapt package -f -m --auto-add-overlay --extra-packages "${PAKETLER#:}" -J generated-sources/r \
    -M ../src/main/AndroidManifest.xml -S ../src/main/res $S \
    -I /usr/share/android-framework-res/framework-res.apk -F app.ap_
