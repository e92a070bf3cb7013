#!/bin/bash
# Prints the compile class path (target/classes with the unzipped AAR classes, then the jars), e.g.
#   javac -d /tmp/out -cp "$(bash build/classpath.sh)" stubs/some/Pkg.java   (run `mvn -q -o generate-sources` once first)
set -euo pipefail
cd "$(dirname "$0")/.."
f=$(mktemp)
mvn -B -q -o dependency:build-classpath -DincludeScope=compile -DexcludeTypes=aar -Dmdep.outputFile="$f" >&2
echo "$PWD/target/classes:$(cat "$f")"; rm -f "$f"
