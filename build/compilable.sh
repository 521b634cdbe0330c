#!/usr/bin/env bash
# Lists the files on the pom's exclusion list that now compile, together with the build, so that they can
# come off the list. Needs a built target/ (mvn compile). It compiles all sources, drops the files with
# errors and repeats until what is left compiles.
set -uo pipefail
cd "$(dirname "$0")/.."
work=$(mktemp -d)
mvn -o -q dependency:build-classpath -Dmdep.outputFile="$work/cp" -Dmdep.includeScope=test >/dev/null
# the Kotlin classes (javac doesn't read .kt) and the unpacked AARs
mkdir -p "$work/kt"
(cd target/classes && find . -name '*.class' | grep -F -f <(find ../../src/main/java -name '*.kt' \
  -exec basename {} .kt \; | sed 's#^#/#') | xargs -r cp --parents -t "$work/kt")
cp="$(cat "$work/cp"):$work/kt:$(ls target/aar/*/classes.jar | paste -sd:)"
grep -o '<exclude>[^<]*</exclude>' pom.xml | sed 's#</\?exclude>##g' | sort > "$work/excluded"
find src/main/java -name '*.java' | sed 's#^src/main/java/##' | sort > "$work/cur"
others=$(find stubs/java target/generated-sources -name '*.java')
while :; do
  javac -nowarn -encoding UTF-8 -proc:none -Xmaxerrs 100000 -d "$work/out" -cp "$cp" \
    $(sed 's#^#src/main/java/#' "$work/cur") $others > "$work/log" 2>&1
  grep -aoE '^src/main/java/[^:]+\.java' "$work/log" | sed 's#^src/main/java/##' | sort -u > "$work/bad"
  [ -s "$work/bad" ] || break
  comm -23 "$work/cur" "$work/bad" > "$work/next" && mv "$work/next" "$work/cur"
done
comm -12 "$work/cur" "$work/excluded"
rm -rf "$work"
