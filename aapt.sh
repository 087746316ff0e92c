#!/usr/bin/env bash
# Run by the build (generate-sources): unpacks the AARs that the dependency plugin copied to $1,
# puts their classes into the output folder $2, and makes R (into $3) for the app and for every AAR
# with resources, and the resource table $4 that Robolectric loads.
set -euo pipefail
aars=$1 classes=$2 gen=$3 table=$4
res=() pkgs=com.quamedex.emmw.tzgcfwqmu:org.litepal:androidx.media
mkdir -p "$classes" "$gen"
for aar in "$aars"/*.aar; do
  dir=${aar%.aar}
  rm -rf "$dir"
  unzip -qo "$aar" -d "$dir"
  unzip -qo "$dir/classes.jar" -d "$classes"
  [ -d "$dir/res" ] || continue
  # Debian's aapt 1 rejects <id name="x"/> in values.
  [ -f "$dir/res/values/values.xml" ] && sed -i 's|<id name="\([^"]*\)"/>|<item type="id" name="\1"/>|g' "$dir/res/values/values.xml"
  res+=(-S "$dir/res")
  pkgs=$pkgs:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)
done
aapt package -f -m -J "$gen" -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" -A src/main/assets \
  --auto-add-overlay -I /usr/share/android-framework-res/framework-res.apk --extra-packages "$pkgs" -F "$table"
