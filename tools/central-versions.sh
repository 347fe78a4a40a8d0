#!/bin/bash
# Lists the versions Maven Central has of each group:artifact (from its maven-metadata.xml, fetched by
# resolving a [0,) range in a throw-away project). usage: central-versions.sh g:a [g:a ...]
set -u
W=$(mktemp -d)
deps=""
for ga in "$@"; do g=${ga%%:*}; a=${ga##*:}
  deps="$deps<dependency><groupId>$g</groupId><artifactId>$a</artifactId><version>[0,)</version><type>pom</type><exclusions><exclusion><groupId>*</groupId><artifactId>*</artifactId></exclusion></exclusions></dependency>"
done
echo "<project xmlns=\"http://maven.apache.org/POM/4.0.0\"><modelVersion>4.0.0</modelVersion><groupId>x</groupId><artifactId>v</artifactId><version>1</version><packaging>pom</packaging><dependencies>$deps</dependencies></project>" > "$W/pom.xml"
mvn -B -q -U -f "$W/pom.xml" dependency:resolve > "$W/log" 2>&1
for ga in "$@"; do g=${ga%%:*}; a=${ga##*:}
  f=~/.m2/repository/${g//.//}/$a/maven-metadata-central.xml
  echo "$ga: $(grep -o '<version>[^<]*' "$f" 2>/dev/null | sed 's/<version>//' | tr '\n' ' ')"
done
rm -rf "$W"
