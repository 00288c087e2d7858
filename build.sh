#!/bin/sh
# Packs the resources of kz.ui.app at the ids that R gives them, then tests that they are there.
set -e
rm -rf build
mkdir -p build/classes
cp -r src/main/res build/res
sed -n -e '1i<resources>' -e '$a</resources>' -e '/ class [a-z]* {/{s/.* class \(.*\) {/\1/;h}' \
    -e '/ int /{G;s/.* int \(.*\) = \(.*\);\n\(.*\)/<public type="\3" name="\1" id="\2" \/>/;/"style"/y/_/./;p}' \
    src/main/java/kz/ui/app/R.java > build/res/values/public.xml
aapt package -M src/main/AndroidManifest.xml -S build/res -I /usr/share/android-framework-res/framework-res.apk \
    -F build/app.apk
javac -d build/classes src/main/java/kz/ui/app/R.java
java -cp build/classes src/test/java/kz/ui/app/RTest.java build/app.apk
