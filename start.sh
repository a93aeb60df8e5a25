#!/usr/bin/env bash
# Starts the stand-in game with the mod loaded, in run/; it reads its commands from standard input.
set -e
cd "$(dirname "$0")"
mvn -B -q -f stubs/pom.xml install
mvn -B -q compile dependency:build-classpath -Dmdep.includeScope=compile -Dmdep.outputFile=target/classpath.txt
mkdir -p run && cd run
exec java -javaagent:../stubs/target/usdacraft-stubs-1.20.2.jar -cp ../target/classes:"$(cat ../target/classpath.txt)" net.minecraft.client.main.Main
