set -e
T=target
pk=""; sd=""
for f in $T/aar/*.aar; do
  d=$T/aars/$(basename $f .aar); mkdir -p $d; unzip -qo $f -d $d
  [ -f $d/classes.jar ] && unzip -qo $d/classes.jar -d $T/classes -x 'META-INF/*' 2>/dev/null || true
  p=$(grep -o 'package="[^"]*"' $d/AndroidManifest.xml | cut -d'"' -f2); pk="$pk:$p"
  [ -d $d/res ] && [ -n "$(ls $d/res)" ] && sd="$sd -S $d/res"
done
aapt package -f -m -J $T/generated-sources/r -M src/main/AndroidManifest.xml -S src/main/res $sd --auto-add-overlay --extra-packages ${pk#:} $([ -d src/main/assets ] && echo -A src/main/assets) -I /usr/share/android-framework-res/framework-res.apk -F $T/resources.ap_
mkdir -p $T/classes/com/android/tools
printf 'android_resource_apk=%s\nandroid_merged_manifest=%s\nandroid_custom_package=tr.com.cyvinia.mobileapp\n' "$PWD/$T/resources.ap_" "$PWD/src/main/AndroidManifest.xml" > $T/classes/com/android/tools/test_config.properties
# BuildConfig of the app, from the manifest's package and versions.
vc=$(grep -o 'android:versionCode="[^"]*"' src/main/AndroidManifest.xml | cut -d'"' -f2)
vn=$(grep -o 'android:versionName="[^"]*"' src/main/AndroidManifest.xml | cut -d'"' -f2)
bc=$T/generated-sources/r/tr/com/cyvinia/mobileapp; mkdir -p $bc
printf 'package tr.com.cyvinia.mobileapp;\n\npublic final class BuildConfig {\n  public static final boolean DEBUG = %s;\n  public static final String APPLICATION_ID = "tr.com.cyvinia.mobileapp";\n  public static final String BUILD_TYPE = "%s";\n  public static final int VERSION_CODE = %s;\n  public static final String VERSION_NAME = "%s";\n}\n' false release "$vc" "$vn" > $bc/BuildConfig.java
