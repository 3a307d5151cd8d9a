#!/usr/bin/env python3
"""Makes the unpacked AARs' resources readable for Debian's aapt, then runs aapt once:
R.java for the app and every library package, and the resource APK. Usage: aapt.py <target dir>"""
import glob, os, re, shutil, subprocess, sys

target = sys.argv[1]
libs = sorted(d for d in glob.glob(f"{target}/aar/*") if os.path.isdir(f"{d}/res"))
packages = []
for lib in libs:
    for qualified in glob.glob(f"{lib}/res/*-v[3-9][0-9]*"):
        if int(re.search(r"-v(\d+)", qualified).group(1)) >= 30:
            shutil.rmtree(qualified)
    macros = {}
    for path in glob.glob(f"{lib}/res/values*/*.xml"):
        for name, value in re.findall(r'<macro name="([^"]+)">([^<]*)</macro>', open(path).read()):
            macros[name] = value
    for path in glob.glob(f"{lib}/res/*/*.xml"):
        text = open(path).read()
        text = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
        text = re.sub(r'(<attr) format="[^"]*" (name="android:[^"]+")', r'\1 \2', text)
        text = re.sub(r'(<attr name="android:[^"]+") format="[^"]*"', r'\1', text)
        text = text.replace('"@id/', '"@+id/')
        text = re.sub(r'<macro name="[^"]+">[^<]*</macro>', '', text)
        text = re.sub(r'@macro/([\w.]+)', lambda m: macros[m.group(1)], text)
        text = re.sub(r'<dimen name="([^"]+)">([^<]*%)</dimen>', r'<item name="\1" type="dimen">\2</item>', text)
        # API 29 has no android:lStar; a local attr keeps the R.styleable index androidx.core reads (nothing sets it)
        text = re.sub(r'<attr name="android:lStar"\s*/>', '<attr format="float" name="android_lStar"/>', text)
        open(path, "w").write(text)
    manifest = open(f"{lib}/AndroidManifest.xml").read()
    packages.append(re.search(r'package="([^"]+)"', manifest).group(1))
gen = f"{target}/generated-sources/r"
os.makedirs(gen, exist_ok=True)
command = ["aapt", "package", "-f", "-m", "-J", gen, "-M", "src/main/AndroidManifest.xml", "-S", "src/main/res"]
for lib in libs:
    command += ["-S", f"{lib}/res"]
command += ["--auto-add-overlay", "--extra-packages", ":".join(packages),
            "-I", "/usr/share/android-framework-res/framework-res.apk", "-F", f"{target}/resources.ap_"]
sys.exit(subprocess.call(command))
