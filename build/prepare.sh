#!/usr/bin/env bash
# Run by Maven (antrun, generate-sources): unpacks the AARs onto the class path, makes R and the
# resource APK with Debian's aapt, copies the sources that are in the build (all of src/main/java
# less build/excluded-sources.txt, plus every stubs/*/src) and writes Robolectric's test config.
set -euo pipefail
T=target
mkdir -p $T/aar-classes $T/test-classes/com/android/tools $T/generated-sources/r

# 1. AARs: unpack each once; its classes.jar and libs/*.jar go into target/aar-classes, which is copied
#    into a fresh target/classes on every build (so no class of a file left out of the build lingers).
for aar in $T/aar/*.aar; do
  d=$T/aar-x/$(basename "$aar" .aar)
  [ -f "$d/.done" ] && [ "$d/.done" -nt "$aar" ] && continue
  rm -rf "$d"; mkdir -p "$d"; unzip -q -o "$aar" -d "$d"
  for j in "$d"/classes.jar "$d"/libs/*.jar; do [ -f "$j" ] && unzip -q -o "$j" -d $T/aar-classes -x 'META-INF/*'; done
  # Kotlin finds an AAR's top-level functions (core-ktx View.allViews ...) only through its module file
  for j in "$d"/classes.jar "$d"/libs/*.jar; do [ -f "$j" ] && { unzip -q -o "$j" 'META-INF/*.kotlin_module' -d $T/aar-classes 2>/dev/null || true; }; done
  # aapt 1 rejects what newer tools write into AARs
  if [ -d "$d/res" ]; then
    find "$d/res" -path '*/values*' -name '*.xml' -exec sed -i -E \
      -e 's#<id name="([^"]*)"\s*/>#<item type="id" name="\1"/>#g' \
      -e 's#<attr format="[^"]*" name="(android:[^"]*)"#<attr name="\1"#g' \
      -e 's#<attr name="(android:[^"]*)" format="[^"]*"#<attr name="\1"#g' {} +
    find "$d/res" -path '*/layout*' -name '*.xml' -exec sed -i -e 's#"@id/#"@+id/#g' {} +
  fi
  touch "$d/.done"
done
rm -rf $T/classes && mkdir -p $T/classes && cp -al $T/aar-classes/. $T/classes/

# 2. R for the app and for each library package, and the resource APK.
resargs=(); pkgs=()
for d in $T/aar-x/*/; do
  [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ] && resargs+=(-S "$d/res")
  p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
  [ -n "$p" ] && pkgs+=("$p")
done
extra=$(IFS=:; echo "${pkgs[*]}")
rm -rf $T/generated-sources/r && mkdir -p $T/generated-sources/r
aapt package -f -m --auto-add-overlay -J $T/generated-sources/r -M src/main/AndroidManifest.xml \
  -S src/main/res -A src/main/assets "${resargs[@]}" --extra-packages "$extra" \
  -I /usr/share/android-framework-res/framework-res.apk -F $T/resources.ap_

# 3. Sources in the build (copied only when changed, so the compilers see stable files).
python3 - <<'PY'
import os, shutil, glob
def sync(pairs, dst):
    want = {}
    for src, rel in pairs: want[rel] = src
    for root, _, files in os.walk(dst):
        for f in files:
            p = os.path.join(root, f)
            if os.path.relpath(p, dst) not in want: os.remove(p)
    for rel, src in want.items():
        p = os.path.join(dst, rel)
        if not os.path.exists(p) or os.path.getmtime(p) < os.path.getmtime(src) or os.path.getsize(p) != os.path.getsize(src):
            os.makedirs(os.path.dirname(p), exist_ok=True); shutil.copy2(src, p)
ex = {l.strip() for l in open('build/excluded-sources.txt') if l.strip() and not l.startswith('#')}
main = 'src/main/java'
pairs = []
for root, _, files in os.walk(main):
    for f in files:
        rel = os.path.relpath(os.path.join(root, f), main)
        if rel not in ex: pairs.append((os.path.join(root, f), rel))
sync(pairs, 'target/included-src')
pairs = []
for s in sorted(glob.glob('stubs/*/src')):
    for root, _, files in os.walk(s):
        for f in files:
            pairs.append((os.path.join(root, f), os.path.relpath(os.path.join(root, f), s)))
sync(pairs, 'target/stubs-src')
PY

# 4. Robolectric finds the app's resources through this file.
cat > $T/test-classes/com/android/tools/test_config.properties <<P
android_resource_apk=$PWD/$T/resources.ap_
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_merged_assets=$PWD/src/main/assets
android_custom_package=dating.dine.dine
P
