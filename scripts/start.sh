#!/usr/bin/env bash
# The start: builds the app, starts the backend stand-in on 127.0.0.1 and a free port, and runs the
# app under Robolectric from its launcher activity, following the optional steps file.
# Usage: bash scripts/start.sh [STEPS_FILE]
set -euo pipefail
cd "$(dirname "$0")/.."
if ! command -v aapt >/dev/null || [ ! -f /usr/share/android-framework-res/framework-res.apk ]; then
    apt-get update && apt-get install -y aapt android-framework-res
fi
steps=""
[ $# -gt 0 ] && steps=$(realpath "$1")
# Robolectric's native graphics (PNG screenshots) exist for x86 only
graphics=NATIVE
[ "$(uname -m)" = "x86_64" ] || graphics=LEGACY
MAVEN_OPTS="${MAVEN_OPTS:-} -Dfile.encoding=UTF-8 -Dsun.stdout.encoding=UTF-8" mvn -q -B -Prun test -Drun.steps="$steps" -Drun.graphics="$graphics"
