#!/usr/bin/env bash
# javac for the Maven build (maven-compiler-plugin forks it). Maven puts no AAR on a class path, and a
# system-scope dependency would have to exist before the build unpacks it, so this adds the classes.jar
# of every AAR that build/aapt.sh unpacked to the class path in Maven's argument file.
jars=$(ls "$(dirname "$0")"/../target/aar/*/classes.jar | paste -sd:)
for a in "$@"; do
  case $a in
    @*) f=${a#@}
        awk -v j="$jars" 'p { sub(/"$/, j "\""); p = 0 } $0 == "\"-classpath\"" { p = 1 } { print }' "$f" > "$f.aar"
        mv "$f.aar" "$f" ;;
  esac
done
exec javac "$@"
