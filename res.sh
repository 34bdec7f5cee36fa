#!/bin/sh
# Links the app's resources with those of the unpacked AARs by Debian's aapt and writes R.java
# for the app and for each library package. $1 = build dir.
set -e
B=$1
# Debian's aapt (API 29) reads <id name="x"/> only as an item, and knows no attribute newer
# than API 29: the unpacked copies are mended for it.
# It neither knows <macro> (each @macro/x is replaced by its value), nor a format given again to
# an android: attribute, nor @id/x before x is declared (layouts get @+id/x). Folders for API 30
# and later are dropped.
rm -rf $B/aars/*/res/*-v3[0-9] $B/aars/*/res/*-v3[0-9]-*
for f in $B/aars/*/res/values*/*.xml; do
  sed -i -E 's#<id name="([^"]+)"\s*/>#<item type="id" name="\1"/>#g; /android:lStar/d;
    s#<attr format="[^"]*" name="(android:[^"]+)"#<attr name="\1"#g;
    s#<dimen name="([^"]+)">([0-9.]+%)</dimen>#<item name="\1" type="dimen">\2</item>#g' "$f"
done
for d in $B/aars/*/res; do
  grep -ho '<macro name="[^"]*">[^<]*</macro>' $d/values/*.xml 2>/dev/null \
    | sed -E 's#<macro name="([^"]*)">([^<]*)</macro>#s|@macro/\1\\b|\2|g#' > $B/macros.sed
  if [ -s $B/macros.sed ]; then
    grep -rl '@macro/' $d | xargs sed -i -f $B/macros.sed
    sed -i '/<macro name=/d' $d/values/*.xml
  fi
done
sed -i 's#"@id/#"@+id/#g' $B/aars/*/res/layout*/*.xml
S=$(ls -d $B/aars/*/res 2>/dev/null | sed 's/^/-S /' | tr '\n' ' ')
# Assets (the fonts that FontUtils reads) go in with -A.
# The first commit holds the R classes of drawerlayout and recyclerview itself.
PK=$(for m in $B/aars/*/AndroidManifest.xml; do grep -o 'package="[^"]*"' $m | cut -d'"' -f2; done \
  | grep -vx -e androidx.drawerlayout -e androidx.recyclerview | sort -u | tr '\n' ':' | sed 's/:$//')
mkdir -p $B/generated-sources/r
aapt package -f -m --auto-add-overlay --no-version-vectors --extra-packages $PK -J $B/generated-sources/r \
  -M src/main/AndroidManifest.xml -S src/main/res -A src/main/assets $S \
  -I /usr/share/android-framework-res/framework-res.apk -F $B/resources.ap_
# The libraries read ColorStateListItem_android_lStar (API 31), whose attribute is dropped above:
# it takes the index of their own lStar, which holds the same value.
grep -rl 'int ColorStateListItem_lStar' $B/generated-sources/r | xargs -r sed -i -E \
  's#^( *)public static final int ColorStateListItem_lStar = ([0-9]+);#&\n\1public static final int ColorStateListItem_android_lStar = \2;#'
