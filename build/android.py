#!/usr/bin/env python3
"""Android part of the build, run by pom.xml after Maven has copied the AARs to target/aar-files.

Unpacks each AAR (classes.jar, libs/, res/, manifest) under target/aar/<name>, puts the classes of
the compile AARs into target/classes and those of the test AARs into target/test-classes (Maven puts
no AAR on a class path), then links src/main/res with the AARs' res/ by Debian's aapt against
framework-res.apk (API 29): com.xuidev.newbox.R and each library's R under
target/generated-sources/r, and the resource apk that Robolectric loads, target/neobox.ap_.
"""
import os
import re
import subprocess
import sys
import zipfile

target = sys.argv[1]
base = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
TEST_GROUPS = ("monitor-", "espresso-")


kept = {"classes": set(), "test-classes": set()}


def extract_classes(jar_path, dest):
    with zipfile.ZipFile(jar_path) as jar:
        for name in jar.namelist():
            if name.endswith(".class") and not name.startswith("META-INF/"):
                kept[os.path.basename(dest)].add(os.path.normpath(name))
                path = os.path.join(dest, name)
                if not os.path.exists(path):
                    os.makedirs(os.path.dirname(path), exist_ok=True)
                    with open(path, "wb") as f:
                        f.write(jar.read(name))


def convert_values(out):
    """Rewrites the aapt2-only forms of the AARs' values files into what aapt reads."""
    res = os.path.join(out, "res")
    if not os.path.isdir(res):
        return
    for folder in os.listdir(res):
        if not folder.startswith("values"):
            continue
        for xml in os.listdir(os.path.join(res, folder)):
            path = os.path.join(res, folder, xml)
            text = open(path, encoding="utf-8").read()
            new = re.sub(r"<id name=", '<item type="id" name=', text)
            new = re.sub(r'<attr format="[^"]*" name="(android:[^"]+)"', r'<attr name="\1"', new)
            # android:lStar is API 31: a local attr keeps the styleable's field name and index
            new = new.replace('<attr name="android:lStar"/>', '<attr format="float" name="android_lStar"/>')
            if new != text:
                open(path, "w", encoding="utf-8").write(new)


res_dirs, packages = [], set()
files_dir = os.path.join(target, "aar-files")
for aar in sorted(os.listdir(files_dir)):
    name = aar[:-4]
    out = os.path.join(target, "aar", name)
    stamp = os.path.join(out, ".done")
    test = name.startswith(TEST_GROUPS)
    if not os.path.exists(stamp):
        with zipfile.ZipFile(os.path.join(files_dir, aar)) as z:
            for entry in z.namelist():
                if entry == "AndroidManifest.xml" or entry.startswith("res/") or entry == "classes.jar" \
                        or (entry.startswith("libs/") and entry.endswith(".jar")):
                    if not entry.endswith("/"):
                        z.extract(entry, out)
        os.makedirs(out, exist_ok=True)
        convert_values(out)
        open(stamp, "w").close()
    classes_dest = os.path.join(target, "test-classes" if test else "classes")
    for jar in ["classes.jar"] + ["libs/" + j for j in os.listdir(os.path.join(out, "libs"))] \
            if os.path.isdir(os.path.join(out, "libs")) else ["classes.jar"]:
        if os.path.exists(os.path.join(out, jar)):
            extract_classes(os.path.join(out, jar), classes_dest)
    if test:
        continue
    res = os.path.join(out, "res")
    if os.path.isdir(res) and os.listdir(res):
        res_dirs.append(res)
    manifest = os.path.join(out, "AndroidManifest.xml")
    if os.path.exists(manifest):
        m = re.search(r'package="([^"]+)"', open(manifest, encoding="utf-8").read())
        if m:
            packages.add(m.group(1))

# the compilers write into the same folders: drop what an earlier build compiled, so that a file
# taken off the build leaves no class behind
for folder, names in kept.items():
    root = os.path.join(target, folder)
    for dirpath, _, files in os.walk(root):
        for f in files:
            rel = os.path.relpath(os.path.join(dirpath, f), root)
            if f.endswith(".class") and rel not in names:
                os.remove(os.path.join(dirpath, f))

r_out = os.path.join(target, "generated-sources", "r")
os.makedirs(r_out, exist_ok=True)
cmd = ["aapt", "package", "-f", "-m", "--auto-add-overlay", "--no-version-vectors",
       "-M", os.path.join(base, "src", "main", "AndroidManifest.xml"),
       "-S", os.path.join(base, "src", "main", "res")]
for d in res_dirs:
    cmd += ["-S", d]
cmd += ["-I", "/usr/share/android-framework-res/framework-res.apk", "-J", r_out,
        "--extra-packages", ":".join(sorted(packages)), "-F", os.path.join(target, "neobox.ap_")]
sys.exit(subprocess.call(cmd))
