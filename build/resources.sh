#!/usr/bin/env bash
# Unpacks the AAR libraries that target/aar holds, then compiles src/main/res with their resources
# by Debian's aapt into target/resources.ap_ and generates R into target/generated-sources/r.
# Called by pom.xml in the generate-sources phase with the project's base directory.
set -euo pipefail
cd "$1"
out=target
for aar in "$out"/aar/*.aar "$out"/aar-test/*.aar; do
  [ -e "$aar" ] || continue
  dir="${aar%.aar}"
  if [ ! -d "$dir" ] || [ "$aar" -nt "$dir" ]; then
    rm -rf "$dir" && mkdir -p "$dir" && unzip -q -o "$aar" -d "$dir"
    # aapt v1 reads <id name="x"/> in a values file only as <item type="id" name="x"/>.
    find "$dir/res" -path '*/values*' -name '*.xml' -exec \
      sed -i -E 's#<id name="([^"]*)"[[:space:]]*/>#<item type="id" name="\1"/>#g' {} + 2>/dev/null || true
  fi
done
# Library classes go into one jar on the class path (the Kotlin compiler can't reach their nested
# classes from the output folder); the test-only ones beside the tests'. Both class folders start
# empty, so that no class of a file now on the pending list stays from an earlier build.
rm -rf "$out/classes" "$out/test-classes" "$out/aar-classes"
for kind in aar:aar-classes aar-test:test-classes; do
  src="$out/${kind%%:*}"; dest="$out/${kind##*:}"
  mkdir -p "$dest"
  for jar in "$src"/*/classes.jar "$src"/*/libs/*.jar; do
    [ -e "$jar" ] && unzip -q -o "$jar" -d "$dest"
  done
done
rm -f "$out/aar-classes.jar" && jar cf "$out/aar-classes.jar" -C "$out/aar-classes" .
# Packages whose R the first commit holds itself get no generated R.
own=" androidx.recyclerview androidx.browser androidx.lifecycle.runtime com.vk.api.sdk "
packages=()
res_args=(-S src/main/res)
for dir in "$out"/aar/*/; do
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)
  [ -d "$dir/res" ] && res_args+=(-S "$dir/res")
  [[ -n "$pkg" && "$own" != *" $pkg "* ]] && packages+=("$pkg")
done
rm -rf "$out/generated-sources/r" && mkdir -p "$out/generated-sources/r"
aapt package -f -m --auto-add-overlay --no-version-vectors -M src/main/AndroidManifest.xml "${res_args[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk -J "$out/generated-sources/r" \
  -F "$out/resources.ap_" --extra-packages "$(IFS=:; echo "${packages[*]}")"
python3 build/attr-type.py "$out/resources.ap_" "$out/generated-sources/r"
