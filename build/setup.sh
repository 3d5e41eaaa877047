#!/usr/bin/env bash
# Installs the Debian packages that the build needs when they are missing (aapt, the framework
# resources that aapt links against, unzip).
set -euo pipefail
cd "$(dirname "$0")/.."
if ! command -v aapt >/dev/null || ! command -v unzip >/dev/null \
    || [ ! -f /usr/share/android-framework-res/framework-res.apk ]; then
  sudo=""; [ "$(id -u)" = 0 ] || sudo="sudo"
  $sudo apt-get update -qq
  $sudo apt-get install -y -qq aapt android-framework-res unzip
fi
# Maven resolves target/aar-classes.jar before build/resources.sh fills it: lay an empty one.
if [ ! -f target/aar-classes.jar ]; then
  mkdir -p target/empty && jar cf target/aar-classes.jar -C target/empty . && rmdir target/empty
fi
