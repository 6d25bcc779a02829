#!/usr/bin/env bash
# Puts the AARs' classes on the class paths, makes R and the resource apk with Debian's aapt,
# and writes the configuration Robolectric reads.
set -euo pipefail
cd "$(dirname "$0")/.."
T=target
mkdir -p $T/aar $T/classes $T/test-classes/com/android/tools $T/generated-sources/r $T/r
for aar in $T/aars/*.aar; do
  name=$(basename "$aar" .aar)
  [ -d "$T/aar/$name" ] && continue
  unzip -qo "$aar" -d "$T/aar/$name"
  case "$name" in monitor-*|espresso-*) dest=$T/test-classes ;; *) dest=$T/classes ;; esac
  for jar in "$T/aar/$name/classes.jar" "$T/aar/$name"/libs/*.jar; do
    [ -f "$jar" ] && unzip -qo "$jar" -d "$dest"
  done
  # aapt v1 reads neither <id name=""/>, format= on android: attributes, nor "@id/ forward references.
  if [ -d "$T/aar/$name/res" ]; then
    find "$T/aar/$name/res" -name '*.xml' -path '*/values*' -exec sed -i -E \
      -e 's#<id name="([^"]*)" */>#<item type="id" name="\1"/>#g' \
      -e 's#(<attr name="android:[^"]*") format="[^"]*"#\1#g' -e 's#<attr format="[^"]*" name="android:#<attr name="android:#g' {} +
    find "$T/aar/$name/res" -name '*.xml' ! -path '*/values*' -exec sed -i 's#"@id/#"@+id/#g' {} +
  fi
done
res=()
for d in $T/aar/*/res; do res+=(-S "$d"); done
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml \
  -I /usr/share/android-framework-res/framework-res.apk -S src/main/res "${res[@]}" \
  -J $T/generated-sources/r --output-text-symbols $T/r -F $T/resources.ap_
# Each library's R holds its own symbols, with the values the app's R gives them.
python3 - <<'EOF'
import glob, os, re
values = {}
for line in open('target/r/R.txt'):
    kind, cls, name, value = line.rstrip('\n').split(' ', 3)
    values[(cls, name)] = (kind, value)
for rtxt in glob.glob('target/aar/*/R.txt'):
    pkg = re.search(r'package="([^"]+)"', open(os.path.dirname(rtxt) + '/AndroidManifest.xml').read()).group(1)
    classes = {}
    for line in open(rtxt):
        parts = line.split(' ', 3)
        if len(parts) == 4 and (parts[1], parts[2]) in values:
            kind, value = values[(parts[1], parts[2])]
            classes.setdefault(parts[1], []).append('public static %s %s = %s;' % (kind, parts[2], value))
    if not classes or pkg == 'com.cysaza.laserforcattoyvr':
        continue
    out = 'target/generated-sources/r/' + pkg.replace('.', '/')
    os.makedirs(out, exist_ok=True)
    with open(out + '/R.java', 'w') as f:
        f.write('package %s;\npublic final class R {\n' % pkg)
        for cls, fields in classes.items():
            f.write('public static final class %s {\n%s\n}\n' % (cls, '\n'.join(fields)))
        f.write('}\n')
EOF
cat > $T/test-classes/com/android/tools/test_config.properties <<EOF
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$PWD/$T/resources.ap_
android_custom_package=com.cysaza.laserforcattoyvr
EOF
