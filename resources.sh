# Puts the AARs' classes on the class path; links their resources and the app's into target/app.ap_ and R.
T=target
rm -rf $T/classes $T/test-classes $T/res $T/r
mkdir -p $T/classes $T/test-classes/com/android/tools $T/res $T/r
R=
for aar in $T/aar/*.aar; do
    d=$T/res/$(basename $aar .aar)
    unzip -qo $aar -d $d
    if [ -f $d/classes.jar ]; then unzip -qo $d/classes.jar -d $T/classes; fi
    if [ -d $d/res ]; then aapt2 compile --dir $d/res -o $d.zip; R="$R -R $d.zip"; fi
done
# R for each library package that reads its own.
P=$(grep -rhaoE '[a-z0-9_/]+/R\$[a-z]+' $T/classes | sed 's#/R\$.*##' | grep / | sort -u | tr / . | paste -sd:)
aapt2 compile --dir src/main/res -o $T/res/app.zip
aapt2 link -o $T/app.ap_ -I /usr/share/android-framework-res/framework-res.apk --manifest src/main/AndroidManifest.xml \
    -A src/main/assets --java $T/r --auto-add-overlay $R -R $T/res/app.zip --extra-packages $P
echo "android_resource_apk=$PWD/$T/app.ap_" > $T/test-classes/com/android/tools/test_config.properties
