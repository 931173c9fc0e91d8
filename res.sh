#!/bin/bash
# Unpacks the support library's AARs, their classes into target/classes, and runs aapt over the app's
# and their resources for R.java and target/res.apk, which Robolectric reads.
set -e
rm -rf target/aar
mkdir -p target/aar target/classes target/generated-sources/r
res=(-S src/main/res)
packages=
i=0
for aar in $(tr ':' ' ' < target/aars.txt); do
  i=$((i + 1)); dir=target/aar/$i
  unzip -qo "$aar" -d $dir
  [ -f $dir/classes.jar ] && unzip -qo $dir/classes.jar -d target/classes
  [ -d $dir/res ] && res+=(-S $dir/res)
  packages=$packages:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' $dir/AndroidManifest.xml)
done
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml "${res[@]}" -A src/main/assets \
  -I /usr/share/android-framework-res/framework-res.apk --extra-packages ${packages#:} \
  -J target/generated-sources/r -F target/res.apk
