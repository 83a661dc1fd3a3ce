#!/bin/bash
set -e
mvn -q dependency:copy-dependencies -DoutputDirectory=target
cd target
unzip -p monitor-*.aar classes.jar >monitor.jar
unzip -qo monitor.jar -d test-classes
awk '/class/{t=$(NF-1)}/=/{print "com.sellerex.books2885:"t"/"$4"="substr($6,1,10)}' ../src/main/java/com/sellerex/books2885/R.java >ids
aapt2 compile --dir ../src/main/res -o res.zip
aapt2 link -I android-all-*.jar --manifest ../src/main/AndroidManifest.xml -A ../src/main/assets --stable-ids ids -o app.apk res.zip
cd ..
mvn test
