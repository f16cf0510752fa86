#!/usr/bin/env bash
# The start: builds the app, then runs example/StartScreen under Robolectric with the API stand-in.
set -euo pipefail
cd "$(dirname "$0")/.."
mvn -B -q -DskipTests test-compile
mvn -B -q dependency:build-classpath -Dmdep.includeScope=test -Dmdep.excludeTypes=aar -Dmdep.outputFile=target/cp.txt
cp="target/classes:target/test-classes:$(cat target/cp.txt)"
mkdir -p target/example
javac -nowarn -d target/example -cp "$cp" example/StartScreen.java
java -Drobolectric.usePreinstrumentedJars=false -Drobolectric.offline=true \
  -Drobolectric.dependency.dir="$(dirname "$(tr ':' '\n' < target/cp.txt | grep /android-all-)")" \
  -cp "target/example:$cp" org.junit.runner.JUnitCore StartScreen
