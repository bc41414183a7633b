#!/usr/bin/env python3
"""Resources of the app, with Debian's aapt: run by build/app/pom.xml in generate-sources.

aapt.py ROOT OUT TESTOUT
- copies the res/ folders of the unpacked AARs (ROOT/target/aar) to OUT/res-libs, in the form aapt 1 reads
  (<id> tags as items, <macro>s inlined, @id/ references declaring the id,
  fraction dimens as items, android:lStar and folders for API levels above 29 dropped: the framework
  of android-framework-res (API 29) lacks them; a styleable's android_lStar index is that of its lStar);
  the old support library (com/android/support) is left out, its attributes clash with AndroidX's, but for its
  preference-v7, whose classes the second app's settings screen uses;
- runs aapt over src/main/res (first, so it wins) and the libraries' res as overlays, with src/main/assets,
  writing OUT/generated-r/com/cysanex/fid/android/R.java and the resource package OUT/resources.apk;
- writes, for each package of build/r-packages.txt and each AAR with resources, an R class whose nested
  classes extend those of the app's R (the same ids, one copy);
- writes TESTOUT/com/android/tools/test_config.properties, which points Robolectric at the resource package.
"""
import os, re, shutil, subprocess, sys

root, out, testout = sys.argv[1:4]
aar = os.path.join(root, 'target', 'aar')
libs = os.path.join(out, 'res-libs')
gen = os.path.join(out, 'generated-r')
apk = os.path.join(out, 'resources.apk')
app_package = 'com.cysanex.fid.android'
framework = '/usr/share/android-framework-res/framework-res.apk'

# the AARs' res folders, and the package of each one's R
res_dirs, lib_packages = [], []
for d, dirs, files in sorted(os.walk(aar)):
    dirs.sort()
    if 'res' in dirs and 'AndroidManifest.xml' in files and ('/com/android/support/' not in d + '/' or '/preference-v7/' in d):
        res_dirs.append(os.path.join(d, 'res'))
        dirs.remove('res')
    if 'R.txt' in files and os.path.getsize(os.path.join(d, 'R.txt')) > 0:
        m = re.search(r'package="([^"]+)"', open(os.path.join(d, 'AndroidManifest.xml')).read())
        if m:
            lib_packages.append(m.group(1))

MACRO = re.compile(r'\s*<macro name="([^"]+)">([^<]*)</macro>')
macros = {}
for src in res_dirs:
    for d, dirs, files in os.walk(src):
        for f in files:
            if os.path.basename(d).startswith('values') and f.endswith('.xml'):
                macros.update(MACRO.findall(open(os.path.join(d, f), encoding='utf-8').read()))
def fix(text):
    text = MACRO.sub('', text)
    text = re.sub(r'@macro/([A-Za-z0-9_]+)', lambda m: macros.get(m.group(1), m.group(0)), text)
    text = re.sub(r'<id name=', '<item type="id" name=', text)
    text = re.sub(r'<attr format="[a-z|]*" name="android:', '<attr name="android:', text)
    text = re.sub(r'\s*<attr name="android:lStar"\s*/>', '', text)
    text = re.sub(r'="@id/', '="@+id/', text)
    text = re.sub(r'<dimen name="([^"]+)">([^<]*%)</dimen>', r'<item name="\1" type="dimen">\2</item>', text)
    return re.sub(r'\s+android:lStar="[^"]*"', '', text)

overlays = []
for src in res_dirs:
    dst = os.path.join(libs, os.path.relpath(src, aar))
    overlays += ['-S', dst]
    for d, dirs, files in os.walk(src):
        # folders for API levels above the framework's (29) name resources it lacks
        dirs[:] = [x for x in dirs if int((re.search(r'-v(\d+)$', x) or [0, 0])[1]) <= 29]
        target = os.path.join(dst, os.path.relpath(d, src))
        os.makedirs(target, exist_ok=True)
        for f in files:
            s, t = os.path.join(d, f), os.path.join(target, f)
            if os.path.exists(t) and os.path.getmtime(t) >= max(os.path.getmtime(s), os.path.getmtime(__file__)):
                continue
            if f.endswith('.xml'):
                with open(s, encoding='utf-8') as i, open(t, 'w', encoding='utf-8') as o:
                    o.write(fix(i.read()))
            else:
                shutil.copyfile(s, t)

shutil.rmtree(gen, ignore_errors=True)
os.makedirs(gen)
main = os.path.join(root, 'src', 'main')
cmd = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '-M', os.path.join(main, 'AndroidManifest.xml'),
       '-I', framework, '-S', os.path.join(main, 'res')] + overlays + ['-J', gen, '-F', apk]
if os.path.isdir(os.path.join(main, 'assets')):
    cmd += ['-A', os.path.join(main, 'assets')]
if subprocess.run(cmd).returncode != 0:
    sys.exit('aapt failed')

# the app's R, with nested classes open to extension
r_java = os.path.join(gen, *app_package.split('.'), 'R.java')
with open(r_java) as f:
    text = f.read().replace('public static final class ', 'public static class ')
# android:lStar (API 31) was dropped from the styleables; its index is the same attribute's app form, lStar
text = re.sub(r'\n(\s*)public static final int (\w+)_lStar = (\d+);',
              r'\g<0>\n\1public static final int \2_android_lStar = \3;', text)
with open(r_java, 'w') as f:
    f.write(text)
types = re.findall(r'public static class (\w+) \{', text)

packages = [l.strip() for l in open(os.path.join(root, 'build', 'r-packages.txt')) if l.strip() and not l.startswith('#')]
for p in sorted(set(packages + lib_packages) - {app_package}):
    d = os.path.join(gen, *p.split('.'))
    os.makedirs(d, exist_ok=True)
    with open(os.path.join(d, 'R.java'), 'w') as f:
        f.write('/* Made by build/aapt.py: the resources of %s. */\npackage %s;\n\npublic final class R {\n' % (app_package, p))
        for t in types:
            f.write('    public static final class %s extends %s.R.%s {}\n' % (t, app_package, t))
        f.write('}\n')

config = os.path.join(testout, 'com', 'android', 'tools')
os.makedirs(config, exist_ok=True)
with open(os.path.join(config, 'test_config.properties'), 'w') as f:
    f.write('android_merged_manifest=%s\nandroid_resource_apk=%s\nandroid_merged_assets=%s\nandroid_custom_package=%s\n'
            % (os.path.join(main, 'AndroidManifest.xml'), apk, os.path.join(main, 'assets'), app_package))
