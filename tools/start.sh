#!/usr/bin/env bash
# Starts the app in Robolectric against the backend stand-in on this machine and reports what the
# screen shows: `tools/start.sh` for a first start (the guide), `tools/start.sh later` for a later
# one (start image, then the main screen). The picture is written to target/screen.png.
set -euo pipefail
cd "$(dirname "$0")/.."
rm -f target/screen.png
mvn -B -q test -Dtest=AppRunner -Dsurefire.failIfNoSpecifiedTests=false -Dstart="${1:-first}" \
  -DtrimStackTrace=true 2>&1 | grep -v '^\[' || true
test -f target/screen.png
