#!/bin/bash
# Builds the resources with Debian's aapt2: unpacks each AAR (its classes go to target/classes),
# compiles its res and the app's, links them into target/app.apk and writes R.java for every
# package. Test-only AARs give their classes to target/test-aar-classes.
set -e
cd "$(dirname "$0")"
T=target W=target/aar-work G=target/generated-sources/r
rm -rf $W $G
mkdir -p $W $G $T/classes
libs=() pkgs=()
for a in $T/aar/*.aar; do
  n=$(basename "$a" .aar) d=$W/$(basename "$a" .aar)
  unzip -qo "$a" -d $d
  if [ -f $d/classes.jar ]; then unzip -qo $d/classes.jar -d $T/classes; fi
  if [ -d $d/res ]; then aapt2 compile --dir $d/res -o $W/$n.zip; libs+=(-R $W/$n.zip); fi
  pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' $d/AndroidManifest.xml | head -1)")
done
for a in $T/aar-test/*.aar; do
  if [ ! -f $T/aar/$(basename "$a") ]; then unzip -qo -d $W/test "$a" classes.jar && unzip -qo $W/test/classes.jar -d $T/test-aar-classes; fi
done
aapt2 compile --dir src/main/res -o $W/app.zip
aapt2 link --auto-add-overlay "${libs[@]}" -R $W/app.zip \
  -I /usr/share/android-framework-res/framework-res.apk --manifest src/main/AndroidManifest.xml \
  -o $T/app.apk --java $G --extra-packages "$(IFS=:; echo "${pkgs[*]}")"
