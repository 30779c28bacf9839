#!/usr/bin/env bash
# Builds the app, then starts the server stand-in and the app from its launcher under Robolectric,
# reading commands from standard input (README). "server [port]" starts the server alone.
set -e
cd "$(dirname "$0")/.."
mvn -B -q test-compile dependency:build-classpath -Dmdep.outputFile=target/cp.txt -Dmdep.includeScope=test </dev/null >&2
cp="target/test-classes:target/classes:$(cat target/cp.txt)"
if [ "$1" = server ]; then
  exec java $JAVA_OPTS -cp "$cp" com.evritor.stub.StubServer "${2:-8686}"
fi
exec java $JAVA_OPTS -Drobolectric.usePreinstrumentedJars=false --add-opens=java.base/java.io=ALL-UNNAMED \
  -Dserver.port="${PORT:-8686}" -cp "$cp" com.evritor.stub.Host
