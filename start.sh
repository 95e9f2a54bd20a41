#!/bin/bash
# The start: builds, starts the backend stand-in (stubs/) on 127.0.0.1 and runs the app under
# Robolectric from the manifest's launcher, reading commands on standard input (README, "Start").
set -e
cd "$(dirname "$0")"
mvn -B -q test-compile dependency:build-classpath -Dmdep.outputFile=target/classpath.txt -Dmdep.includeScope=test >&2
exec java -Xmx3g -Drobolectric.usePreinstrumentedJars=false \
  -cp "target/test-classes:target/classes:$(cat target/classpath.txt)" stubs.host.AppHost "$@"
